package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import support.RemoteObject;

public final class o000000 extends com.google.android.gms.internal.base.OooO0O0 implements o00O0O {
  o000000(IBinder binder) {
    super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
  }

  @Override
  public final RemoteObject O000000o(RemoteObject wrapper, SignInButtonConfig config) throws RemoteException {
    Parcel data = O000000o();
    com.google.android.gms.internal.base.OooO0OO.O000000o(data, wrapper);
    com.google.android.gms.internal.base.OooO0OO.O00000oO(data, config);
    Parcel reply = O00000oO(2, data);
    RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

}
