package app.security;

/**
 * State of the index-XOR string decoder: the lock, its counter and key.
 */
public final class XorDecoder {
    public static final Object LOCK = new Object();
    public static int index;
    public static int key;

    private XorDecoder() {
    }
}
