package app.security;

/**
 * State of the block-cipher string decoder: the lock, the block halves and the counter.
 */
public final class BlockCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    private BlockCipherState() {
    }

    public static void reverseKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
