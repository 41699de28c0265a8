package app.security;

public class DecryptResult extends DastineCommand {
    public DecryptResult(CipherError request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        // Decrypts request.cipher after the PIN wait; failures are only printed.
        try {
            checkPinResult(request.request.crypto.cmsDecrypt(request.cipher, request.request.status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
