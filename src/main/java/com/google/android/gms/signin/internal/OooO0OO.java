/*
 * Callbacks that receive results from the sign-in service. OooOO0 turns incoming transactions 3,
 * 4, 6, 7 and 8 into calls to these five methods, and OooO00o.requestSignIn calls the zak overload
 * itself when sending fails.
 */
package com.google.android.gms.signin.internal;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

// Callbacks the sign-in service reports its results to.
public interface OooO0OO extends IInterface {
    void O00000o(ConnectionResult connectionResult, zab signInIntentResult);

    void O000000o(Status status);

    void O00000Oo(Status status);

    void O00000Oo(Status status, GoogleSignInAccount googleSignInAccount);

    /**
     * Receives transaction 8, and also the failure response that requestSignIn builds itself.
     */
    void O000000o(zak signInResponse);
}
