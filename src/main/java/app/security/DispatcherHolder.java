/*
 * Holds a single static DispatchBase reference, read through getDispatcher.
 */
package app.security;

public final class DispatcherHolder {

    private static DispatchBase dispatcher;

    public static final DispatchBase getDispatcher() {
        return DispatcherHolder.dispatcher;
    }
}
