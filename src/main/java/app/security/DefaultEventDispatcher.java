/*
 * Delivers transport events in stages. dispatch only queues a DispatchTask on the executor and
 * returns. runDispatch resolves the backend named in the TransportContext, lets it decorate the
 * event, and hands a StoreTask to the Runner. storeAndSchedule persists the event to the
 * EventStore and asks the WorkScheduler to schedule delivery. Both helpers are static and take the
 * dispatcher as an argument. Outcomes reach the caller only through ExceptionCallback, where null
 * means success.
 */
package app.security;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

public class DefaultEventDispatcher implements EventDispatcher {

    /**
     * Logs under the TransportRuntime class name, not this class's.
     */
    static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

    private final Executor executor;
    final WorkScheduler scheduler;
    final EventStore eventStore;
    final BackendRegistry backendRegistry;
    final Runner eventQueue;

    public DefaultEventDispatcher(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler scheduler,
            EventStore eventStore,
            Runner eventQueue) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.eventQueue = eventQueue;
    }

    static void runDispatch(
            DefaultEventDispatcher dispatcher,
            TransportContext transportContext,
            ExceptionCallback callback,
            EventInternal eventPayload) {
        try {
            // An unknown backend name is reported to the callback as IllegalArgumentException, and
            // nothing is stored.
            TransportBackend transportBackend = dispatcher.backendRegistry.get(transportContext.getBackendName());
            if (transportBackend == null) {
                String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                logger.warning(message);
                callback.onError(new IllegalArgumentException(message));
                return;
            }
            EventInternal decoratedEvent = transportBackend.decorate(eventPayload);
            // StoreTask gets the decorated event, not the original; the later onError(null)
            // signals success.
            dispatcher.eventQueue.runWith(StoreTask.create(dispatcher, transportContext, decoratedEvent));
            callback.onError(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.onError(e);
        }
    }

    static Object storeAndSchedule(
            DefaultEventDispatcher dispatcher,
            TransportContext transportContext,
            EventInternal eventPayload) {
        dispatcher.eventStore.persist(transportContext, eventPayload);
        // Persists first, then schedules work for the same context with attempt number 1; returns
        // null as there is no result.
        dispatcher.scheduler.schedule(transportContext, 1);
        return null;
    }

    @Override
    public void dispatch(
            TransportContext transportContext,
            EventInternal eventPayload,
            ExceptionCallback callback) {
        executor.execute(DispatchTask.create(this, transportContext, callback, eventPayload));
    }
}
