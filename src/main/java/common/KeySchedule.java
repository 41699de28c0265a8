package common;

/**
 * State of the block-cipher string decoder: the lock, the block halves and the counter.
 */
public final class KeySchedule {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    private KeySchedule() {
    }

    public static void expand(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }
}
