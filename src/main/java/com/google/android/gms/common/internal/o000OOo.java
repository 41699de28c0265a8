package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Adapts an OnConnectionFailedListener to OooO0o.OooO0O0 by passing on each ConnectionResult
 * unchanged.
 */
final class o000OOo implements OooO0o.OooO0O0 {
    private final OnConnectionFailedListener O000000o;

    o000OOo(OnConnectionFailedListener listener) {
        this.O000000o = listener;
    }

    @Override // com.google.android.gms.common.internal.OooO0o.OooO0O0
    public final void O00000o0(ConnectionResult connectionResult) {
        this.O000000o.onConnectionFailed(connectionResult);
    }
}
