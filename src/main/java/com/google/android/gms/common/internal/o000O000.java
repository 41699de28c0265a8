/*
 * Client proxy for ICertData. It sends transaction 1 to fetch an ObjectWrapper and transaction 2
 * to fetch an int, each with only the interface token as data.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.BinderProxy;
import app.ObjectWrapper;

public final class o000O000 extends BinderProxy implements o000 {
    o000O000(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override // com.google.android.gms.common.internal.o000
    public final ObjectWrapper O000000o() throws RemoteException {
        // The binder is read out of the reply before the reply is recycled, because a recycled
        // parcel must not be read.
        Parcel reply = transact(1, obtainAndWriteInterfaceToken());
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override // com.google.android.gms.common.internal.o000
    public final int O00000o() throws RemoteException {
        Parcel reply = transact(2, obtainAndWriteInterfaceToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
