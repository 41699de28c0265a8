/*
 * Concrete callbacks whose five methods all do nothing, so any result dispatched to them through
 * OooOO0 is dropped. Four methods are final.
 */
package com.google.android.gms.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

// Sign-in callbacks that ignore every result.
public class OooO0o extends OooOO0 {
    @Override
    public final void O00000o(ConnectionResult result, zab signInResult) {
    }

    @Override
    public final void O000000o(Status status) {
    }

    @Override
    public final void O00000Oo(Status status) {
    }

    @Override
    public final void O00000Oo(Status status, GoogleSignInAccount account) {
    }

    /**
     * The only non-final method, so a subclass can still react to the zak response.
     */
    @Override
    public void O000000o(zak response) {
    }
}
