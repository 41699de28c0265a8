/*
 * Pairs a stored event with its numeric id and transport context as an immutable value. create
 * builds a PersistedEventImpl, whose constructor rejects a null context or event.
 */
package app.security;

import com.google.auto.value.AutoValue;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** Represents an event stored in {@link EventStore} wrapped by an ID. */
@AutoValue
public abstract class PersistedEvent {

    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract EventInternal getEvent();

    public static PersistedEvent create(
            long id, TransportContext transportContext, EventInternal event) {
        return new PersistedEventImpl(id, transportContext, event);
    }
}
