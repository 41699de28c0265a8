/*
 * Client-side proxy for a remote binder: O00000Oo() starts a request Parcel headed with the
 * interface token, and O00000Oo(int, Parcel) sends it.
 */
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class OooO0o implements IInterface {
   private final IBinder O000000o;
   private final String O00000o0;

   public OooO0o(IBinder binder, String interfaceDescriptor) {
      this.O000000o = binder;
      this.O00000o0 = interfaceDescriptor;
   }

   public final Parcel O00000Oo() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.O00000o0);
      return parcel;
   }

   public final void O00000Oo(int code, Parcel data) throws RemoteException {
      Parcel tmp = Parcel.obtain();

      try {
         this.O000000o.transact(code, data, tmp, 0);
         // Rethrows any exception the remote side wrote into the reply.
         tmp.readException();
      } finally {
         // Runs even when transact or readException throws, so callers must not reuse data
         // afterwards.
         data.recycle();
         tmp.recycle();
      }

   }

   public IBinder asBinder() {
      return this.O000000o;
   }
}
