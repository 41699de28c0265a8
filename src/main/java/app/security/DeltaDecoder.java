package app.security;

/**
 * State of the delta string decoder: the lock and its counter.
 */
public final class DeltaDecoder {
    public static final Object LOCK = new Object();
    public static int index;

    private DeltaDecoder() {
    }
}
