/*
 * Client proxy for ISignInService over an IBinder. Both methods fill a parcel from the inherited
 * O00000Oo() with the callbacks and then the options, then hand it to the inherited O00000Oo with
 * a number that picks the remote method: 103 for O00000o0 and 102 for O00000oO.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.auth_api.OooO;
import com.google.android.gms.internal.auth_api.OooO0o;

public final class o0ooOOo extends OooO0o implements ISignInService {
    o0ooOOo(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }
    @Override
    public final void O00000o0(ISignInCallbacks callbacks, GoogleSignInOptions options) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = O00000Oo();
        // Callbacks are written before options, so the receiving side must read them in that same
        // order.
        OooO.O00000o0(obtainAndWriteInterfaceToken, callbacks);
        OooO.O00000o(obtainAndWriteInterfaceToken, options);
        O00000Oo(103, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void O00000oO(ISignInCallbacks callbacks, GoogleSignInOptions options) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = O00000Oo();
        OooO.O00000o0(obtainAndWriteInterfaceToken, callbacks);
        OooO.O00000o(obtainAndWriteInterfaceToken, options);
        O00000Oo(102, obtainAndWriteInterfaceToken);
    }
}
