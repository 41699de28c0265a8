/*
 * Turns a TLV-encoded byte array into seventeen text fields. The constructor takes the value of
 * the outer element at offset 0, then walks its inner elements in a fixed order and decodes each
 * one as UTF-8 into its own field. Each read starts at the offset that skipAnyTag returned for the
 * element before it, so every field depends on the order of the elements in the input. All work
 * happens at construction, and the getters only return the stored strings.
 */
package ir.co.quaberex.dastinelib;

import java.io.UnsupportedEncodingException;

public class ExtendedPrintedData {

    private String faName;
    private String faLName;
    private String nationalCode;
    private String birthCertificateID;
    private String faFatherName;
    private String enFatherName;
    private String issueDate;
    private String faOrganization;
    private String enOrganization;
    private String faOrganizationUnit;
    private String enOrganizationUnit;
    private String faEmpAffliation;
    private String validityDuration;
    private String birthdate;
    private String isMan;
    private String faCity;
    private String enCity;

    /**
     * Declares UnsupportedEncodingException because each String is built with a charset given by
     * name rather than as a Charset object.
     */
    public ExtendedPrintedData(byte[] data) throws UnsupportedEncodingException {
        // All offsets below index into obj, the outer element's value, not into data, so the first
        // inner element sits at offset 0.
        byte[] obj = TLVUtils.getTLVValueAsBytes(data ,0);

        // Each field is a whole TLV element; the next one starts after the previous element.
        byte[] faN = TLVUtils.getTLVAsBytes(obj ,0 );
        faName = new String(faN , "UTF-8");

        // skipAnyTag's result becomes both the start of the next element and the base for the next
        // skip. For example, if it returns 12 here, the last name is read at offset 12, and the
        // national code's position is found by skipping from 12.
        int tagLnth = TLVUtils.skipAnyTag( obj , 0);
        byte[] faL = TLVUtils.getTLVAsBytes(obj ,tagLnth);
        faLName = new String(faL , "UTF-8");

        // Despite the name, each tagLnth value is an absolute offset in obj, not a length.
        // Inserting, removing or swapping a read shifts every field after it.
        int tagLnth1 = TLVUtils.skipAnyTag( obj , tagLnth);
        byte[] nCode = TLVUtils.getTLVAsBytes(obj ,tagLnth1);
        nationalCode = new String(nCode , "UTF-8");

        int tagLnth2 = TLVUtils.skipAnyTag( obj , tagLnth1);
        byte[] bCID = TLVUtils.getTLVAsBytes(obj ,tagLnth2);
        birthCertificateID = new String(bCID , "UTF-8");

        int tagLnth3 = TLVUtils.skipAnyTag( obj , tagLnth2);
        byte[] faFN = TLVUtils.getTLVAsBytes(obj ,tagLnth3);
        faFatherName = new String(faFN , "UTF-8");

        int tagLnth4 = TLVUtils.skipAnyTag( obj , tagLnth3);
        byte[] enFN = TLVUtils.getTLVAsBytes(obj ,tagLnth4);
        enFatherName = new String(enFN , "UTF-8");

        int tagLnth5 = TLVUtils.skipAnyTag( obj , tagLnth4);
        byte[] iD = TLVUtils.getTLVAsBytes(obj ,tagLnth5);
        issueDate = new String(iD , "UTF-8");

        int tagLnth6 = TLVUtils.skipAnyTag( obj , tagLnth5);
        byte[] faO = TLVUtils.getTLVAsBytes(obj ,tagLnth6);
        faOrganization = new String(faO , "UTF-8");

        int tagLnth7 = TLVUtils.skipAnyTag( obj , tagLnth6);
        byte[] enO = TLVUtils.getTLVAsBytes(obj ,tagLnth7);
        enOrganization = new String(enO , "UTF-8");

        int tagLnth8 = TLVUtils.skipAnyTag( obj , tagLnth7);
        byte[] faOU = TLVUtils.getTLVAsBytes(obj ,tagLnth8);
        faOrganizationUnit = new String(faOU , "UTF-8");

        int tagLnth9 = TLVUtils.skipAnyTag( obj , tagLnth8);
        byte[] enOU = TLVUtils.getTLVAsBytes(obj ,tagLnth9);
        enOrganizationUnit = new String(enOU , "UTF-8");

        int tagLnth10 = TLVUtils.skipAnyTag( obj , tagLnth9);
        byte[] faAffL = TLVUtils.getTLVAsBytes(obj ,tagLnth10);
        faEmpAffliation = new String(faAffL , "UTF-8");

        int tagLnth11 = TLVUtils.skipAnyTag( obj , tagLnth10);
        byte[] vD = TLVUtils.getTLVAsBytes(obj ,tagLnth11);
        validityDuration = new String(vD , "UTF-8");

        int tagLnth12 = TLVUtils.skipAnyTag( obj , tagLnth11);
        byte[] bd = TLVUtils.getTLVAsBytes(obj ,tagLnth12);
        birthdate = new String(bd , "UTF-8");

        int tagLnth13 = TLVUtils.skipAnyTag( obj , tagLnth12);
        byte[] iM = TLVUtils.getTLVAsBytes(obj ,tagLnth13);
        // The bytes are kept as decoded text and not turned into a boolean, so callers must
        // interpret the string themselves.
        isMan = new String(iM, "UTF-8");

        int tagLnth14 = TLVUtils.skipAnyTag( obj , tagLnth13);
        byte[] iF = TLVUtils.getTLVAsBytes(obj ,tagLnth14);
        faCity = new String(iF, "UTF-8");

        // This is the last element read, so any bytes in obj after enCity are ignored.
        int tagLnth15 = TLVUtils.skipAnyTag(obj, tagLnth14);
        byte[] eC = TLVUtils.getTLVAsBytes(obj, tagLnth15);
        enCity = new String(eC, "UTF-8");
    }

    public String getBirthCertificateID() {
        return birthCertificateID;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getEnCity() {
        return enCity;
    }

    public String getEnFatherName() {
        return enFatherName;
    }

    public String getEnOrganization() {
        return enOrganization;
    }

    public String getEnOrganizationUnit() {
        return enOrganizationUnit;
    }

    public String getFaCity() {
        return faCity;
    }

    public String getFaEmpAffliation() {
        return faEmpAffliation;
    }

    public String getFaFatherName() {
        return faFatherName;
    }

    public String getFaLName() {
        return faLName;
    }

    public String getFaName() {
        return faName;
    }

    public String getFaOrganization() {
        return faOrganization;
    }

    public String getFaOrganizationUnit() {
        return faOrganizationUnit;
    }

    /**
     * Returns the text exactly as decoded, with no check of its content.
     */
    public String getIsMan() {
        return isMan;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getValidityDuration() {
        return validityDuration;
    }
}
