/*
 * Extracts the value nested two TLV levels deep in a byte array and keeps it as a Base64 string,
 * returned by getSignature.
 */
package ir.co.quaberex.dastinelib;

import app.security.Base64Codec;

public class SignatureImage {

    private String signature;

    public SignatureImage(byte[] obj) {

        Base64Codec.encodeBase64(obj);
        byte[] fatherContent = TLVUtils.getTLVValueAsBytes(obj, 0);
        byte[] signatureContent = TLVUtils.getTLVValueAsBytes(fatherContent, 0);
        signature = Base64Codec.encodeBase64(signatureContent);
    }

    public String getSignature() {
        return signature;
    }

}
