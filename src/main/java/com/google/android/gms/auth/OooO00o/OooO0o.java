/*
 * Supplies the builder that OooO0O0 pairs with the proxy API: its override wraps the registered
 * options and callbacks in a new auth OooOO0 client.
 */
package com.google.android.gms.auth.OooO00o;

import android.content.Context;
import android.os.Looper;

// Builds the proxy API client from its options.
final class OooO0o extends com.google.android.gms.common.api.OooO00o.OooO00o_2 {
    @Override
    public final com.google.android.gms.common.api.OooO00o.OooOO0 O00000o0(Context context, Looper looper, com.google.android.gms.common.internal.OooO clientSettings, Object options, com.google.android.gms.common.api.OooOO0.OooO00o connectionCallbacks, com.google.android.gms.common.api.OooOO0.OooO0O0 onConnectionFailedListener) {
        // The cast throws ClassCastException for anything but OooO0OO; the proxy options carry no
        // fields.
        OooO0OO proxyOptions = (OooO0OO) options;
        return new com.google.android.gms.internal.auth.OooOO0(context, looper, clientSettings, proxyOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
