package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/**
 * Callback called when connections is established or suspended.
 */
public interface ConnectionCallbacks {

    /**
     * Called once the connection is established; connectionHint comes from the connecting side.
     */
    void onConnected(Bundle connectionHint);

    /**
     * Called when the client is temporarily in a disconnected state.
     */
    void onConnectionSuspended(int cause);
}
