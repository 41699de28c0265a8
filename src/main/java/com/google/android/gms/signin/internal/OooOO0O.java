/*
 * Proxy that sends sign-in requests to the remote ISignInService over a binder. O00000oO gets a
 * parcel from the base class, writes the request and then the callbacks, and sends it as
 * transaction 12.
 */
package com.google.android.gms.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Proxy that sends sign-in requests to the remote sign-in service.
public final class OooOO0O extends com.google.android.gms.internal.base.OooO0O0 implements OooO {
    OooOO0O(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final void O00000oO(zai request, OooO0OO callbacks) throws RemoteException {
        Parcel data = this.O000000o();
        // The request is written before the callbacks, and the receiver must read them in this
        // same order.
        com.google.android.gms.internal.base.OooO0OO.O00000oO(data, request);
        com.google.android.gms.internal.base.OooO0OO.O000000o(data, callbacks);
        this.O00000o(12, data);
    }
}
