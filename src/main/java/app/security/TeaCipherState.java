package app.security;

/**
 * State shared by the block-cipher string decoders: the lock, the two block halves and the index.
 * The key steps the decoders call hand back what they were given.
 */
public final class TeaCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    private TeaCipherState() {
    }

    public static void reorderKey(int[] key) {
    }

    public static void reorderKeys(int[] keys) {
    }

    public static void transformKey(int[] key) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
