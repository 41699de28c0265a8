/*
 * Binder stub under the "IRevocationService" descriptor that turns incoming transaction codes into
 * calls on o000oOoO.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;

public abstract class o00Oo0 extends com.google.android.gms.internal.auth_api.OooO0OO implements o000oOoO {
   public o00Oo0() {
      super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
   }

   @Override
   public final boolean O00000o0(int code, Parcel data, Parcel reply, int flags) {
      boolean handled = true;
      switch(code) {
      case 1:
         this.O00000oO();
         break;
      case 2:
         this.O00000o0();
         break;
      default:
         handled = false;
      }

      return handled;
   }
}
