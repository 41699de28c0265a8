/*
 * Receiving side of the sign-in callbacks. The constructor gives the base class the
 * ISignInCallbacks descriptor, and O00000o turns each transaction code into one call on the
 * OooO0OO methods. Arguments are read from the parcel in order with each type's CREATOR.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

// Receiving side of the sign-in callbacks: unpacks each transaction and calls the matching method.
public abstract class OooOO0 extends com.google.android.gms.internal.base.OooO00o implements OooO0OO {
    public OooOO0() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean O00000o(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3:
                // Reads the ConnectionResult first and the zab second, so the sender must write
                // them in that order.
                this.O00000o(com.google.android.gms.internal.base.OooO0OO.O00000Oo(data, ConnectionResult.CREATOR),
                        com.google.android.gms.internal.base.OooO0OO.O00000Oo(data, zab.CREATOR));
                break;
            case 4:
                // Codes 4 and 6 both carry one Status, so the code alone decides whether O00000Oo
                // or O000000o receives it.
                this.O00000Oo(com.google.android.gms.internal.base.OooO0OO.O00000Oo(data, Status.CREATOR));
                break;
            case 6:
                this.O000000o(com.google.android.gms.internal.base.OooO0OO.O00000Oo(data, Status.CREATOR));
                break;
            case 7:
                // The Status is read before the GoogleSignInAccount, matching the parameter order
                // of this overload.
                this.O00000Oo(com.google.android.gms.internal.base.OooO0OO.O00000Oo(data, Status.CREATOR),
                        com.google.android.gms.internal.base.OooO0OO.O00000Oo(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                this.O000000o(com.google.android.gms.internal.base.OooO0OO.O00000Oo(data, zak.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
