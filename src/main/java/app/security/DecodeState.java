package app.security;

/**
 * State shared by the shift-and-rotate string decoders: the lock and the counters they step through.
 */
public final class DecodeState {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static int index;
    public static int position;
    public static int offset;
    public static int shift;
    public static int rotation;
    public static int temp;
    public static char current;
    public static char previous;

    private DecodeState() {
    }
}
