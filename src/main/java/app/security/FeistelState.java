package app.security;

/**
 * State of the Feistel string decoder: the lock, the block halves and the counter.
 */
public final class FeistelState {
    public static final Object lock = new Object();
    public static int blockIndex;
    public static int left;
    public static int right;

    private FeistelState() {
    }

    public static void transformKeys(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }
}
