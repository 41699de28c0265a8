package common;

/**
 * State of the shift-and-rotate string decoder: the lock and the counters it steps through.
 */
public final class ShiftDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int rotate;
    public static char current;

    private ShiftDecodeState() {
    }
}
