package app.security;

public class FingerprintImageResult extends DastineCommand {
    public FingerprintImageResult(FingerprintImageRequest request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        String decode = request.request.crypto.readFingerprintImage(request.request.status);

        try {
            byte[] data = Codec.decode(decode);
            // Keeps the bytes from index 8 up to data.length - 2 and drops the rest before
            // inflating.
            byte[] raw = Slices.copyRange(data, 8, data.length - 2);
            byte[] model = Codec.inflate(raw);
            checkPinResult(new String(model));
        } catch (Exception e) {
            e.printStackTrace();
            checkPinResult(decode);
        }
    }
}
