/*
 * Reads the signature image after the PIN wait, Base64-decodes it into a SignatureImage and
 * replies with getSignature().
 */
package app.security;

import ir.co.quaberex.dastinelib.SignatureImage;

public class SignatureImageResult extends DastineCommand {
    public SignatureImageResult(SignatureImageRequest request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        // The read is outside the try, so its own exceptions propagate.
        String decode = request.request.crypto.readSignatureImage(request.request.status);

        try {
            SignatureImage signatureImage = new SignatureImage(Base64Codec.decodeBase64(decode));
            checkPinResult(signatureImage.getSignature());
        } catch (Exception e) {
            e.printStackTrace();
            checkPinResult(decode);
        }
    }
}
