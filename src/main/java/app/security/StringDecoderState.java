package app.security;

/**
 * State shared by the keyed string decoders: the lock and counters; the steps they call hand back
 * what they were given.
 */
public final class StringDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;
    public static int position;
    public static int temp;

    private StringDecoderState() {
    }

    public static char[] prepare(long key, char[] data, int offset) {
        return data;
    }

    public static char[] decodeChars(long key, char[] data, int offset) {
        return data;
    }
}
