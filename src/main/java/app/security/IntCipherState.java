package app.security;

/**
 * Shared state of the string decoders: the lock they hold and the positions they step through.
 */
public final class IntCipherState {

    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static int index;
    public static int position;

    private IntCipherState() {
    }
}
