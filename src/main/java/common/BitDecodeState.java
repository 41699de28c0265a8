package common;

/**
 * State of the table string decoder: the lock and its counter.
 */
public final class BitDecodeState {
    public static final Object lock = new Object();
    public static int index;

    private BitDecodeState() {
    }
}
