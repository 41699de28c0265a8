package ir.co.quaberex.dastinelib;

import java.util.List;

import prirobex.X509Certificate2;

/**
 * A token interface
 */
public interface Token {



    /**
     * Reads the serial number of the token
     *
     * @return serial number string
     */
    String readSerialNumber();

    /**
     * Reads the printed information from the token
     */
    String readPrintedInformation(String apdu);
    /**
     * Reads the extended printed information from the token.
     */
    String readExtendedPrintedData(String apdu);
    /**
     * Reads the signature image of the token.
     */
    String readSignatureImage(String apdu);
    /**
     * Reads the face image of the token
     */
    String readFaceImage(String apdu);

    /**
     * Reads the fingerprint image of the token.
     */
    String readFingerprintImage(String apdu);

    /**
     * Reads the validation data from the token. It takes the same APDU string argument as the
     * other read methods.
     */
    String readValidationData(String apdu);





    /**
     * Signs data with the given certificate
     */
    String sign(String apdu, X509Certificate2 certificate, String pin,String lang);
    /**
     * Creates a CMS signature with the given certificate
     */
    String cmsSign(String apdu, X509Certificate2 certificate, String digestAlg,String pin, boolean includeOcspResponses);

    /**
     * Decrypts CMS encrypted data with the given certificate
     */
    String cmsDecrypt(String apdu, X509Certificate2 certificate,String pin);


    /**
     * Get all certificates from token
     *
     * @return the certificates on the token
     */
    List<X509Certificate2> getAllCertificatesFromToken(String state,String keyUsage);


    /**
     * Get custom field
     */
    String getCustomField(int fieldName, String fieldTypeStr);

    /**
     * Changes the PIN on the token
     *
     * @param currentPIN current token's PIN
     * @param newPIN     new PIN
     * @return operation result
     */
    String changePIN(String currentPIN, String newPIN);

    /**
     * Unblocks the PIN on the token
     *
     * @return operation result
     */
    String unblockPIN(String soPIN, String newPIN);

}
