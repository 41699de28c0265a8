/*
 * Service-side Binder base that attaches itself under a descriptor, so queryLocalInterface in the
 * same process returns this object. onTransact lets Binder handle system codes and passes
 * everything else to O00000o0.
 */
package com.google.android.gms.internal.auth_api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class OooO0OO extends Binder implements IInterface {
   public OooO0OO(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean success;
      // Codes above the last user transaction code are handled by Binder itself.
      if (code > 16777215) {
         success = super.onTransact(code, data, reply, flags);
      } else {
         // For app-defined codes the caller's interface token must match this binder's descriptor
         // first.
         data.enforceInterface(this.getInterfaceDescriptor());
         success = false;
      }

      if (success) {
         return true;
      } else {
         // System codes Binder did not handle, and every app code, fall through to O00000o0.
         return this.O00000o0(code, data, reply, flags);
      }
   }

   protected boolean O00000o0(int code, Parcel data, Parcel reply, int flags) {
      throw null;
   }

   public IBinder asBinder() {
      return this;
   }
}
