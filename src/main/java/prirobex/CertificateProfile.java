/*
 * Holds a certificate profile built from an XML-like string and a few plain values. The
 * constructor takes the text between the SubjectPattern, SubjectAltPattern and KeyLength tags. It
 * splits the two patterns on commas into name=value pairs and stores them in two maps. It parses
 * the key length as an int. The CA name, profile name, price, face-auth and approval strings are
 * stored as given, and every field then has a plain getter and setter.
 */
package prirobex;

import java.io.Serializable;
import java.util.HashMap;

import app.security.CryptoUtil;

public class CertificateProfile implements Serializable {

    private static final long serialVersionUID = 7953912279297289766L;

    private String profileName, caName;
    private int keyLength;
    private String price;
    private String faceAuth;
    private String requireApproval;

    /**
     * Keys are the attribute names and values their text from the pattern; a repeated key keeps
     * the last value because put overwrites.
     */
    private HashMap<String, String> subjectDnFields = new HashMap();
    private HashMap<String, String> subjectAltFields = new HashMap();

    public CertificateProfile(String xml, String caName, String profileName, String price, String faceAuth, String requireApproval) {
        String subjectPattern = "", subjectAltPattern = "";
        String keyLength = "";
        subjectPattern = CryptoUtil.substringBetween(xml, "<SubjectPattern>", "</SubjectPattern>");
        subjectAltPattern = CryptoUtil.substringBetween(xml, "<SubjectAltPattern>", "</SubjectAltPattern>");

        keyLength = CryptoUtil.substringBetween(xml, "<KeyLength>", "</KeyLength>");

        // For example "CN=a,O=b" splits into "CN=a" and "O=b", each split again on "=" below.
        String[] subjectSplits = subjectPattern.split(",");
        String[] subjectAltSplits = subjectAltPattern.split(",");

        // A pair without "=" makes tmp[1] throw ArrayIndexOutOfBoundsException, and the catch ends
        // the whole loop, so that pair and all later pairs are dropped while earlier ones stay; a
        // pair like "K=a=b" stores only "a".
        try {
            for (String item : subjectSplits) {
                String[] tmp = item.split("=");
                this.subjectDnFields.put(tmp[0], tmp[1]);
            }
        } catch (Exception e) {

        }

        // The alt-name pairs follow the same rule: the first pair without "=" stops the loop and
        // silently drops the rest.
        try {
            for (String item : subjectAltSplits) {
                String[] tmp = item.split("=");
                this.subjectAltFields.put(tmp[0], tmp[1]);
            }
        } catch (Exception e) {

        }

        // An empty or non-numeric key length is swallowed here, leaving keyLength at its default
        // of 0.
        try {
            this.keyLength = Integer.parseInt(keyLength);
        } catch (Exception e) {

        }

        this.caName = caName;

        this.profileName = profileName;

        this.price = price;
        this.faceAuth = faceAuth;
        this.requireApproval = requireApproval;
    }

    public String getCaName() {
        return caName;
    }

    public String getFaceAuth() {
        return faceAuth;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public String getPrice() {
        return price;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getRequireApproval() {
        return requireApproval;
    }

    /**
     * Returns the live map rather than a copy, so changes by the caller alter this profile.
     */
    public HashMap<String, String> getSubjectAltFields() {
        return subjectAltFields;
    }

    public HashMap<String, String> getSubjectDnFields() {
        return subjectDnFields;
    }

    public void setCaName(String caName) {
        this.caName = caName;
    }

    public void setFaceAuth(String faceAuth) {
        this.faceAuth = faceAuth;
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setRequireApproval(String requireApproval) {
        this.requireApproval = requireApproval;
    }

    public void setSubjectAltFields(HashMap<String, String> subjectAltFields) {
        this.subjectAltFields = subjectAltFields;
    }

    public void setSubjectDnFields(HashMap<String, String> subjectDnFields) {
        this.subjectDnFields = subjectDnFields;
    }
}
