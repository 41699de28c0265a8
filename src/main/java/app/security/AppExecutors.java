package app.security;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The background executor on which commands start their screens.
 */
public final class AppExecutors {
    private static final Executor executor = Executors.newCachedThreadPool();

    public static Executor getDefault() {
        return executor;
    }
}
