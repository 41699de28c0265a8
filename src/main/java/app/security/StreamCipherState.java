package app.security;

/**
 * State of the seeded-stream string decoder: the lock and its counters.
 */
public final class StreamCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static char value;

    private StreamCipherState() {
    }
}
