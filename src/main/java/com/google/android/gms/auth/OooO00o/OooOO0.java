/*
 * Supplies the builder that OooO00o pairs with the Google sign-in API: its override wraps the
 * registered options and connection callbacks in a new signin OooOO0O client.
 */
package com.google.android.gms.auth.OooO00o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.OooOO0O;

// Builds the Google sign-in client from its options.
final class OooOO0 extends com.google.android.gms.common.api.OooO00o.OooO00o_2 {
    @Override
    public final com.google.android.gms.common.api.OooO00o.OooOO0 O00000o0(Context context, Looper looper, com.google.android.gms.common.internal.OooO clientSettings, Object options, com.google.android.gms.common.api.OooOO0.OooO00o connectionCallbacks, com.google.android.gms.common.api.OooOO0.OooO0O0 onConnectionFailedListener) {
        // Options must be GoogleSignInOptions; any other object throws ClassCastException before a
        // client is made.
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) options;
        return new OooOO0O(context, looper, clientSettings, googleSignInOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
