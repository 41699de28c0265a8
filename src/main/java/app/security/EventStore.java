package app.security;

import java.io.Closeable;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Event store used to persist, load and update {@link PersistedEvent} objects.
 */
public interface EventStore extends Closeable {

    /** Load all the transport contexts which have events stored. */
    Iterable<TransportContext> loadTransportContexts();

    /**
     * Checks if there are any events stored for a given {@link TransportContext}
     *
     * @param transportContext context to be checked.
     */
    boolean hasEvents(TransportContext transportContext);

    /**
     * Record the time when client will make the next call.
     *
     * @param transportContext transport context for which next call time is recorded
     * @param nextCallTime the time at which the next call will be made
     */
    void recordNextCallTime(
            TransportContext transportContext, long nextCallTime);

    /**
     * @param transportContext the transport context for which the next allowed call time is checked
     * @return the next allowed call time for the given transport context
     */
    long getNextCallTime(TransportContext transportContext);

    /**
     * Load all the events for a given {@link TransportContext} which are stored.
     *
     * @param transportContext transport context for which events are loaded.
     */
    Iterable<PersistedEvent> loadEvents(TransportContext transportContext);

    /**
     * Persist an event for a given {@link TransportContext}
     *
     * @param transportContext     transport context of the event.
     * @param eventPayload event to be persisted.
     */
    PersistedEvent persist(
            TransportContext transportContext, EventInternal eventPayload);

    /**
     * Record failure for different types of events
     *
     * @param events events for which failure will be recorded
     */
    void recordFailure(Iterable<PersistedEvent> events);

    /**
     * Gets invoked when a set of events are sent out.
     *
     * @param events events for which success will be recorded
     */
    void recordSuccess(Iterable<PersistedEvent> events);

    /**
     * Cleans up the event store.
     *
     * @return number of events which were removed.
     */
    int cleanUp();
}
