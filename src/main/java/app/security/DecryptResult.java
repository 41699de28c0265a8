package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class DecryptResult extends DastineCommand {
    public DecryptResult(CipherError request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        // Decrypts request.cipher after the PIN wait; failures are printed and answered with the
        // decryption error code.
        try {
            checkPinResult(request.request.crypto.cmsDecrypt(request.cipher, request.request.status));
        } catch (Exception e) {
            e.printStackTrace();
            result = DastineErrorCode.E_CMSDECRYPT_DECRYPT_ERROR.toString();
        }
    }
}
