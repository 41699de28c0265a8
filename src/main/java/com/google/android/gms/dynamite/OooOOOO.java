/*
 * Proxy that marshals each OooOo00 call into a Parcel and sends it through BaseProxy.transact with
 * a fixed transaction code. Codes 2 and 4 return an IObjectWrapper, codes 3 and 5 return an int,
 * and code 6 takes no arguments. Each call writes the object wrapper, then the string, then the
 * int or boolean, and this order must match the order the remote side reads them. The reply Parcel
 * is recycled after its value is read.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import ipc.BaseProxy;
import ipc.ParcelCodec;

// Binder proxy for com.google.android.gms.dynamite.IDynamiteLoader.
public final class OooOOOO extends BaseProxy implements OooOo00 {
    OooOOOO(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final IObjectWrapper O000000o(IObjectWrapper remoteObject, String str, int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeInterface(parcel, remoteObject);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The variable is reassigned to the Parcel that transact returns, and that Parcel is the
        // one recycled below.
        parcel = transact(2, parcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final int O00000Oo() throws RemoteException {
        // No arguments are written, so the request carries only what obtainParcel supplies.
        Parcel reply = transact(6, obtainParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int O00000o(IObjectWrapper remoteObject, String str, boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeInterface(parcel, remoteObject);
        parcel.writeString(str);
        // The boolean goes through ParcelCodec.writeBoolean, so the remote side must decode it the
        // same way.
        ParcelCodec.writeBoolean(parcel, z);
        parcel = transact(5, parcel);
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper O00000o(IObjectWrapper remoteObject, String str, int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeInterface(parcel, remoteObject);
        parcel.writeString(str);
        parcel.writeInt(i);
        parcel = transact(4, parcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final int O00000oO(IObjectWrapper remoteObject, String str, boolean z) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeInterface(parcel, remoteObject);
        parcel.writeString(str);
        ParcelCodec.writeBoolean(parcel, z);
        parcel = transact(3, parcel);
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
