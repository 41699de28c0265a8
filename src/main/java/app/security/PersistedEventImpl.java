/*
 * Immutable value behind PersistedEvent.create, holding the id, the transport context and the
 * event. Its equality, hashing and text are built from all three fields.
 */
package app.security;

import java.util.Objects;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

final class PersistedEventImpl extends PersistedEvent {

    private final long eventId;
    private final TransportContext transportContext;
    private final EventInternal event;

    /**
     * A null context or event throws NullPointerException with the given message, so the getters,
     * equals and hashCode never meet null in these fields.
     */
    PersistedEventImpl(long id, TransportContext transportContext, EventInternal event) {
        this.eventId = id;
        this.transportContext = Objects.requireNonNull(transportContext, "Null transportContext");
        this.event = Objects.requireNonNull(event, "Null event");
    }

    @Override
    public long getId() {
        return eventId;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public EventInternal getEvent() {
        return event;
    }

    /**
     * Compares against any PersistedEvent through its getters. The id is compared by value, and
     * the context and event by their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;
            return (this.eventId == that.getId())
                    && (this.transportContext.equals(that.getTransportContext()))
                    && (this.event.equals(that.getEvent()));
        }
        return false;
    }

    /**
     * Multiplies by 1000003 and xors in each field in turn. The long id is folded by xoring its
     * upper half into its lower half.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (eventId >>> 32) ^ eventId;
        h$ *= 1000003;
        h$ ^= transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= event.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "PersistedEvent{"
                + "id="
                + eventId
                + ", "
                + "transportContext="
                + transportContext
                + ", "
                + "event="
                + event
                + "}";
    }
}
