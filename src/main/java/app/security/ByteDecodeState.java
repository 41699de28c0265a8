package app.security;

/**
 * State shared by the byte-table string decoders (ByteKeyRequest, DecodedKeyRequest,
 * RecievedCertConfirmationResult): the lock they take and the counters they step through.
 */
public final class ByteDecodeState {
    public static final Object lock = new Object();
    public static int length;
    public static int index;
    public static int charArrayLength;
    public static int decodeIndex;

    private ByteDecodeState() {
    }
}
