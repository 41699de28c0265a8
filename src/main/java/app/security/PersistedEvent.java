package app.security;

import com.google.auto.value.AutoValue;

/** Represents an event stored in {@link EventStore} wrapped by an ID. */
@AutoValue
public abstract class PersistedEvent {

    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract EventPayload getEvent();

    /**
     * Delegates to PersistedEventImpl, which throws NullPointerException for a null context or
     * event.
     */
    public static PersistedEvent create(
            long id, TransportContext transportContext, EventPayload event) {
        return new PersistedEventImpl(id, transportContext, event);
    }
}
