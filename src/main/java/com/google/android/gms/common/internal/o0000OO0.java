/*
 * Server-side base for the ICertData binder interface. Subclasses implement o000, and incoming
 * transactions are routed to those two methods.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.BinderStub;
import app.ObjectWrapper;
import app.ParcelUtils;

public abstract class o0000OO0 extends BinderStub implements o000 {
    public o0000OO0() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    /**
     * Converts a binder to o000. Null stays null, and a same-process object implementing o000 is
     * returned as is. Any other binder is wrapped in the o000O000 proxy.
     */
    public static o000 O00000o(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (localInterface instanceof o000) {
            return (o000) localInterface;
        }
        return new o000O000(binder);
    }

    @Override // app.BinderStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 writes an ObjectWrapper reply and code 2 writes an int, each after the
        // no-exception marker. Any other code returns false and writes nothing.
        if (code == 1) {
            ObjectWrapper wrapper = O000000o();
            reply.writeNoException();
            ParcelUtils.writeObjectWrapper(reply, wrapper);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            int result = O00000o();
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }
    }
}
