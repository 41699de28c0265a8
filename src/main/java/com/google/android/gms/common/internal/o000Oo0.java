/*
 * Proxy for IGoogleCertificatesApi. It writes the interface token, then the zzj parcelable, then
 * the ObjectWrapper, sends transaction 5, and reads a boolean reply.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzj;

import app.BinderProxy;
import app.ObjectWrapper;
import app.ParcelUtils;

public final class o000Oo0 extends BinderProxy implements o000O0o {
    o000Oo0(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override // com.google.android.gms.common.internal.o000O0o
    public final boolean O00000Oo(zzj certificateInfo, ObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(data, certificateInfo);
        // The argument order must match the order in which the receiving side reads them.
        ParcelUtils.writeObjectWrapper(data, objectWrapper);
        Parcel reply = transact(5, data);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
