package app.security;

/**
 * State of the table-lookup string decoder: the lock and its counters.
 */
public final class LookupDecoder {
    public static final Object LOCK = new Object();
    public static int index;
    public static int count;

    private LookupDecoder() {
    }
}
