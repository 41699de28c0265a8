package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

import app.security.TaskCompletionSource;

/**
 * Task call that looks up the registration held for a listener on a client connection.
 */
public final class FeatureListenerCall extends TaskApiCall<Boolean> {
    
    private final ListenerHolder<?> listenerHolder;
    
    public FeatureListenerCall(ListenerHolder<?> listenerHolder, TaskCompletionSource<Boolean> completer) {
        super(4, completer);
        this.listenerHolder = listenerHolder;
    }
    
    @Override
    public final Feature[] getRequiredFeatures(GoogleApiManager.ClientConnection<?> client) {
        // The client's registration for this holder, or null when none exists.
        ListenerRegistrationHolder listenerHolder = (ListenerRegistrationHolder) client.getScopes().get(this.listenerHolder);
        if (listenerHolder != null) {
            // A registered listener fails with a NullPointerException.
            throw null;
        }
        
        // With no registration, no features are required.
        return null;
    }
    
    @Override
    public final void doExecute(GoogleApiManager.ClientConnection<?> client) {
        // remove, not get: the holder's entry is dropped from the client here.
        ListenerRegistrationHolder listenerHolder = (ListenerRegistrationHolder) client.getScopes().remove(this.listenerHolder);
        if (listenerHolder != null) {
            client.getEndpointPackageName();
            // A registered listener fails with a NullPointerException.
            throw null;
        }
        
        // false means no registration was found; trySetResult leaves an already completed task as
        // it is.
        this.completer.trySetResult(Boolean.FALSE);
    }
    
    @Override
    public final boolean isApplicable(GoogleApiManager.ClientConnection<?> client) {
        ListenerRegistrationHolder listenerHolder = (ListenerRegistrationHolder) client.getScopes().get(this.listenerHolder);
        if (listenerHolder != null) {
            // A registered listener fails with a NullPointerException.
            throw null;
        }
        
        // With no registration the call does not apply to this client.
        return false;
    }

    /**
     * Results go through the completer, so the tracker is not used.
     */
    @Override
    public final void processResult(PendingResultTracker tracker, boolean success) {
    }

}
