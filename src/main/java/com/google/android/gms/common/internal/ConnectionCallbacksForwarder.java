/*
 * Adapts a common.api.internal ConnectionCallbacks to BaseGmsClient.BaseConnectionCallbacks by
 * passing each onConnected bundle and each onConnectionSuspended reason straight through to the
 * wrapped object.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;

final class ConnectionCallbacksForwarder implements BaseGmsClient.BaseConnectionCallbacks
{
    /**
     * Receives both forwarded calls unchanged.
     */
    private final com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks;

    ConnectionCallbacksForwarder(final com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnectionSuspended(final int reason) {
        this.callbacks.onConnectionSuspended(reason);
    }

    @Override
    public final void onConnected(final Bundle bundle) {
        this.callbacks.onConnected(bundle);
    }
}
