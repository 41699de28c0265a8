/*
 * Lets code that holds an api-level failure listener hand it to BaseGmsClient, which expects its
 * own listener type.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Adapts an OnConnectionFailedListener to BaseGmsClient.BaseOnConnectionFailedListener by passing on each ConnectionResult
 * unchanged.
 */
final class o000OOo implements BaseGmsClient.BaseOnConnectionFailedListener {
    private final OnConnectionFailedListener O000000o;

    o000OOo(OnConnectionFailedListener listener) {
        this.O000000o = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The callback runs on whichever thread calls this method; no thread switch happens here.
        this.O000000o.onConnectionFailed(connectionResult);
    }
}
