package app.security;

/**
 * State shared by the byte/short-pool string decoders: the lock and the counters they step through.
 */
public final class StringDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int position;
    public static int count;
    public static int counter;
    public static char current;
    public static char currentChar;
    public static char previous;
    public static char previousChar;

    private StringDecodeState() {
    }
}
