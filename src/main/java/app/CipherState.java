package app;

/**
 * State shared by the LCG string decoders: the lock and the counters they step through.
 */
public final class CipherState {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static int index;
    public static int counter;
    public static char current;
    public static char next;
    public static char value;

    private CipherState() {
    }
}
