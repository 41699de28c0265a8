/*
 * Receiving side of ISignInCallbacks: it turns each incoming code into a call on a callback method
 * that subclasses supply, reading the arguments from the parcel.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.OooO;
import com.google.android.gms.internal.auth_api.OooO0OO;

public abstract class oo000o extends OooO0OO implements ISignInCallbacks {
    public oo000o() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean O00000o0(int code, Parcel parcel, Parcel reply, int flags) {
        // Code 101 reads an account and then a status, in that order, while 102 and 103 read only
        // a status. An unknown code returns false and writes no reply. A handled code writes
        // no-exception to the reply and returns true.
        switch (code) {
            case 101:
                O000000o(OooO.O00000oO(parcel, GoogleSignInAccount.CREATOR), OooO.O00000oO(parcel, Status.CREATOR));
                break;
            case 102:
                O00000o0(OooO.O00000oO(parcel, Status.CREATOR));
                break;
            case 103:
                O00000Oo(OooO.O00000oO(parcel, Status.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
