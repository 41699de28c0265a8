package com.google.android.gms.common.api.internal;

import java.util.Objects;

/**
 * Implementation for holding listeners and their keys.
 * @param <L> listener object to be held in this wrapper.
 */
public final class ListenerHolder<L> {
	
    private L listener;
    private String key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ListenerHolder)) {
            return false;
        }

        ListenerHolder<?> listenerHolder = (ListenerHolder<?>) obj;
        // The listener is compared by identity and the key by equals; a null key matches only a null key.
        return listener == listenerHolder.listener && Objects.equals(key, listenerHolder.key);
    }

    @Override
    public final int hashCode() {
        // Matches equals: identity hash of the listener, then the key's hash.
        return System.identityHashCode(listener) * 31 + Objects.hashCode(key);
    }
    
}
