package app.security;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Hands an event to its transport's backend and schedules its upload.
 */
public interface EventDispatcher {
    void dispatch(TransportContext transportContext, EventInternal eventPayload, ExceptionCallback callback);
}
