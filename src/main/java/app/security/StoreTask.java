package app.security;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Stores one event and schedules its upload, inside the event queue's critical section.
 */
final class StoreTask implements Runner.Supplier<Object> {
    private final DefaultEventDispatcher dispatcher;
    private final TransportContext transportContext;
    private final EventInternal eventPayload;

    private StoreTask(DefaultEventDispatcher dispatcher, TransportContext transportContext, EventInternal eventPayload) {
        this.dispatcher = dispatcher;
        this.transportContext = transportContext;
        this.eventPayload = eventPayload;
    }

    static Runner.Supplier<Object> create(DefaultEventDispatcher dispatcher, TransportContext transportContext,
                                          EventInternal eventPayload) {
        return new StoreTask(dispatcher, transportContext, eventPayload);
    }

    @Override
    public Object call() {
        return DefaultEventDispatcher.storeAndSchedule(dispatcher, transportContext, eventPayload);
    }
}
