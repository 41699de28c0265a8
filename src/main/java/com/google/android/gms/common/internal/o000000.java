/*
 * Client-side proxy for the ISignInButtonCreator binder interface: it sends a wrapper and a button
 * config in one call and returns the wrapper read from the reply.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class o000000 extends com.google.android.gms.internal.base.OooO0O0 implements o00O0O {
  o000000(IBinder binder) {
    super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
  }

  @Override
  public final IObjectWrapper O000000o(IObjectWrapper wrapper, SignInButtonConfig config) throws RemoteException {
    Parcel data = O000000o();
    // The wrapper is written before the config, and the receiving side must read them in that same
    // order.
    com.google.android.gms.internal.base.OooO0OO.O000000o(data, wrapper);
    com.google.android.gms.internal.base.OooO0OO.O00000oO(data, config);
    Parcel reply = O00000oO(2, data);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

}
