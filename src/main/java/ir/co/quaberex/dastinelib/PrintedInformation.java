/*
 * Holds five text fields of printed card information, built either directly from strings or by
 * parsing a byte array of nested TLV data. The byte constructor takes the value of the outer TLV
 * and reads its children in order. It reaches the n-th child by chaining skipAnyTag n times from
 * offset 0, then decodes that child's bytes as UTF-8. The getters return the fields as set.
 */
package ir.co.quaberex.dastinelib;

import java.io.UnsupportedEncodingException;

public class PrintedInformation {


    byte[] name_Tag = new byte[]{0x01};
    byte[] employeeAffiliation_Tag = new byte[]{0x02};
    byte[] expDate_Tag = new byte[]{0x04};
    byte[] agencyCardSN_Tag = new byte[]{0x05};
    byte[] issuerIdentification_Tag = new byte[]{0x06};
    byte[] fatherTag = new byte[]{(byte) 0x53};
    byte[] errorDetectionCode = new byte[]{(byte) 0xFE, 0x00};
    /**
     * Each field is assigned once, in one of the two constructors, and is never changed
     * afterwards.
     */
    private String Name, EmployeeAffiliation, ExpirationDate, AgencyCardSerialNumber, IssuerIdentification;


    public PrintedInformation(String name, String employeeAffiliation, String expirationDate, String agencyCardSerialNumber, String issuerIdentification) {
        Name = name;
        EmployeeAffiliation = employeeAffiliation;
        ExpirationDate = expirationDate;
        AgencyCardSerialNumber = agencyCardSerialNumber;
        IssuerIdentification = issuerIdentification;
    }

    public String getAgencyCardSN() {
        return AgencyCardSerialNumber;
    }

    public String getEmployeeAffiliation() {
        return EmployeeAffiliation;
    }

    public String getExpirationDate() {
        return ExpirationDate;
    }

    public String getIssuerIdentification() {
        return IssuerIdentification;

    }

    public String getName() {
        return Name;
    }

    /**
     * obj must start with an outer TLV whose value holds at least five consecutive child TLVs.
     * They are taken by position, in the order name, affiliation, expiration date, serial number,
     * issuer, and are not matched against the tag arrays above. The declared exception comes from
     * the charset-name String constructor.
     */
    public PrintedInformation(byte[] obj) throws UnsupportedEncodingException {

        // get FatherTag content
        byte[] fatherContent = TLVUtils.getTLVValueAsBytes(obj, 0);

        // get Name content as TLV
        byte[] nameContent = TLVUtils.getTLVAsBytes(fatherContent, 0);
        Name = new String(nameContent, "UTF-8");

        // get EmployeeAffiliation content as TLV
        byte[] employeeAffiliationContent = TLVUtils.getTLVAsBytes(fatherContent, TLVUtils.skipAnyTag(fatherContent, 0));
        EmployeeAffiliation = new String(employeeAffiliationContent, "UTF-8");

        // get ExpirationDate content as TLV
        byte[] expDateContent = TLVUtils.getTLVAsBytes(fatherContent, TLVUtils.skipAnyTag(fatherContent, TLVUtils.skipAnyTag(fatherContent, 0)));
        ExpirationDate = new String(expDateContent, "UTF-8");

        // get AgencyCardSerialNumber content as TLV
        byte[] agencySerialContent = TLVUtils.getTLVAsBytes(fatherContent, TLVUtils.skipAnyTag(fatherContent, TLVUtils.skipAnyTag(fatherContent, TLVUtils.skipAnyTag(fatherContent, 0))));
        AgencyCardSerialNumber = new String(agencySerialContent, "UTF-8");

        // get IssuerIdentification content as TLV
        byte[] issuerContent = TLVUtils.getTLVAsBytes(fatherContent, TLVUtils.skipAnyTag(fatherContent, TLVUtils.skipAnyTag(fatherContent, TLVUtils.skipAnyTag(fatherContent, TLVUtils.skipAnyTag(fatherContent, 0)))));
        IssuerIdentification = new String(issuerContent, "UTF-8");

    }


}
