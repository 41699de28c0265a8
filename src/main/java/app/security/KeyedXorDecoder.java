package app.security;

/**
 * State of the keyed XOR string decoder: the lock and the counters it steps through.
 */
public final class KeyedXorDecoder {
    public static final Object LOCK = new Object();
    public static int index;
    public static int offset;

    private KeyedXorDecoder() {
    }

    public static char[] prepare(long key, char[] data, int length) {
        return data;
    }
}
