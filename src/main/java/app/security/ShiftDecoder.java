package app.security;

/**
 * State of the shift-and-rotate string decoder: the lock and the counters it steps through.
 */
public final class ShiftDecoder {
    public static final Object LOCK = new Object();
    public static int index;
    public static int rotation;
    public static char current;

    private ShiftDecoder() {
    }
}
