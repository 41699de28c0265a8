/*
 * Reads the fingerprint after the PIN wait and replies with the decoded, inflated model as a
 * string. If any step after the read throws, it replies with the raw read string.
 */
package app.security;

import java.util.Arrays;

public class FingerprintImageResult extends DastineCommand {
    public FingerprintImageResult(FingerprintImageRequest request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        String decode = request.request.crypto.readFingerprintImage(request.request.status);

        try {
            byte[] data = Base64Codec.decodeBase64(decode);
            // Drops an 8-byte prefix and a 2-byte suffix: 100 decoded bytes keep indexes 8 to 97,
            // 90 bytes in all. Fewer than 10 bytes makes copyOfRange throw.
            byte[] raw = Arrays.copyOfRange(data, 8, data.length - 2);
            byte[] model = Base64Codec.inflate(raw, 0, raw.length);
            checkPinResult(new String(model));
        } catch (Exception e) {
            e.printStackTrace();
            checkPinResult(decode);
        }
    }
}
