/*
 * Proxy for a two-method loader interface. Both calls write an object wrapper, a string, an int
 * and a second object wrapper, in that order, send them with BaseProxy.transact, and read back one
 * strong binder as an IObjectWrapper. They differ only in transaction code: 3 for O00000o and 2
 * for O00000oO.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import ipc.BaseProxy;
import ipc.ParcelCodec;

// Binder proxy for com.google.android.gms.dynamite.IDynamiteLoaderV2.
public final class OooOo extends BaseProxy implements Oooo000 {
    OooOo(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final IObjectWrapper O00000o(IObjectWrapper remoteObject, String str, int i, IObjectWrapper remoteObject2) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeInterface(parcel, remoteObject);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The second wrapper is written after the int. Changing this order would misalign every
        // field the remote side reads.
        ParcelCodec.writeInterface(parcel, remoteObject2);
        parcel = transact(3, parcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The reply is recycled only after its binder has been read and wrapped.
        parcel.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper O00000oO(IObjectWrapper remoteObject, String str, int i, IObjectWrapper remoteObject2) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeInterface(parcel, remoteObject);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelCodec.writeInterface(parcel, remoteObject2);
        parcel = transact(2, parcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }
}
