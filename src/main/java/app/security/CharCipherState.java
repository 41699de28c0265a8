package app.security;

/**
 * State shared by the character-table string decoders: the lock they take and the counters and
 * key they step through.
 */
public final class CharCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int key;
    public static int multiplier;

    private CharCipherState() {
    }
}
