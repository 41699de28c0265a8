package common;

/**
 * State of the XOR string decoder: the lock and the counters it steps through.
 */
public final class XorDecodeState {
    public static final Object lock = new Object();
    public static int counter;
    public static int index;

    private XorDecodeState() {
    }

    public static char[] prepare(long seed, char[] data, int length) {
        return data;
    }
}
