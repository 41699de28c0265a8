/*
 * Lists extended key usage purposes with their object identifiers in dotted form; getValue returns
 * the OID and getName the label, which for every constant equals the constant's own name.
 */
package ir.co.quaberex.dastinelib;

public enum ExtendedKeyUsage
{
    Client_Authentication("Client_Authentication", "1.3.6.1.5.5.7.3.2"),
    Email_Protection("Email_Protection", "1.3.6.1.5.5.7.3.4"),
    SSH_Client("SSH_Client", "1.3.6.1.5.5.7.3.21"),
    MS_SmartCard_Logon("MS_SmartCard_Logon", "1.3.6.1.4.1.311.20.2.2"),
    MS_Document_Signing("MS_Document_Signing", "1.3.6.1.4.1.311.10.3.12"),
    PDF_Signing("PDF_Signing", "1.2.840.113583.1.1.5");

    private String name;
    private String value;

    ExtendedKeyUsage(String name, String value) {
        this.name = name;
        this.value = value;
    }
    public String getName() {
        return name;
    }
    public String getValue() {
        return value;
    }
}
