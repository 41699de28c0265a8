/*
 * Supplies the builder that OooO00o pairs with the credentials API: its one override wraps the
 * registered options and connection callbacks in a new OooOO0O client.
 */
package com.google.android.gms.auth.OooO00o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.auth_api.OooOO0O;

// Builds the credentials API client from its options.
final class OooO extends com.google.android.gms.common.api.OooO00o.OooO00o_2 {
    @Override
    public final com.google.android.gms.common.api.OooO00o.OooOO0 O00000o0(Context context, Looper looper, com.google.android.gms.common.internal.OooO clientSettings, Object options, com.google.android.gms.common.api.OooOO0.OooO00o connectionCallbacks, com.google.android.gms.common.api.OooOO0.OooO0O0 onConnectionFailedListener) {
        // Options arrive untyped; anything but credentials options throws ClassCastException here,
        // before a client exists.
        OooO00o.OooO00o_2 credentialsOptions = (OooO00o.OooO00o_2) options;
        return new OooOO0O(context, looper, clientSettings, credentialsOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
