/*
 * Client-side holder for a remote IBinder and its interface descriptor; asBinder hands back the
 * wrapped binder unchanged.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;

public class OooO00o implements IInterface {
   private final String O00000oO;
   private final IBinder O000000o;

   protected OooO00o(IBinder remote, String descriptor) {
      this.O000000o = remote;
      this.O00000oO = descriptor;
   }

   public IBinder asBinder() {
      return this.O000000o;
   }
}
