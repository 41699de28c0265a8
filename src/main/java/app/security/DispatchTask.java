package app.security;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Runs one dispatch of DefaultEventDispatcher on its executor.
 */
final class DispatchTask implements Runnable {
    private final DefaultEventDispatcher dispatcher;
    private final TransportContext transportContext;
    private final ExceptionCallback callback;
    private final EventInternal eventPayload;

    private DispatchTask(DefaultEventDispatcher dispatcher, TransportContext transportContext,
                         ExceptionCallback callback, EventInternal eventPayload) {
        this.dispatcher = dispatcher;
        this.transportContext = transportContext;
        this.callback = callback;
        this.eventPayload = eventPayload;
    }

    static Runnable create(DefaultEventDispatcher dispatcher, TransportContext transportContext,
                           ExceptionCallback callback, EventInternal eventPayload) {
        return new DispatchTask(dispatcher, transportContext, callback, eventPayload);
    }

    @Override
    public void run() {
        DefaultEventDispatcher.runDispatch(dispatcher, transportContext, callback, eventPayload);
    }
}
