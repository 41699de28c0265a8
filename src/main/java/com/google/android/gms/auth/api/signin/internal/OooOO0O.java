/*
 * Client for the remote sign-in service. At construction it builds the GoogleSignInOptions it will
 * send: it starts from the caller's options or from defaults, adds one fixed scope and every scope
 * named in the client settings, and keeps the result. The binder conversion and the two strings it
 * returns tell the base class how to start and bind that service.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Iterator;

public final class OooOO0O extends com.google.android.gms.common.internal.OooOOO0_2 {
   /**
    * Options built once in the constructor; OooOOOO and OooOo00 pass them with each remote call.
    */
   private final GoogleSignInOptions O00000o0;

   public OooOO0O(Context context, Looper looper, com.google.android.gms.common.internal.OooO settings, GoogleSignInOptions options, com.google.android.gms.common.api.OooOO0.OooO00o connectionCallbacks, com.google.android.gms.common.api.OooOO0.OooO0O0 connectionFailedListener) {
      super(context, looper, 91, settings, connectionCallbacks, connectionFailedListener);
      GoogleSignInOptions.OooO00o builder;
      if (options != null) {
         builder = new GoogleSignInOptions.OooO00o(options);
      } else {
         builder = new GoogleSignInOptions.OooO00o();
      }

      // This scope is added whether or not the caller asked for it.
      builder.O00000Oo(com.google.android.gms.internal.auth_api.OooO0O0.O00000oO());
      if (!settings.O00000Oo().isEmpty()) {
         Iterator iterator = settings.O00000Oo().iterator();

         while(iterator.hasNext()) {
            Scope scope = (Scope)iterator.next();
            builder.O00000Oo(scope);
         }
      }

      // Fixes the options now, so later changes to the caller's options do not reach this client.
      this.O00000o0 = builder.O00000o0();
   }

   @Override
   public final IInterface O000000o(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         // The descriptor must match the string returned by O00000oO().
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
         if (localInterface instanceof o00Ooo) {
            // In-process binder: the local object is used directly.
            return (o00Ooo)localInterface;
         } else {
            // Cross-process binder: calls go through the o0ooOOo wrapper.
            return new o0ooOOo(binder);
         }
      }
   }

   public final GoogleSignInOptions O00000Oo() {
      return this.O00000o0;
   }

   @Override
   public final String O00000o() {
      return "com.google.android.gms.auth.api.signin.service.START";
   }

   @Override
   public final String O00000oO() {
      return "com.google.android.gms.auth.api.signin.internal.ISignInService";
   }

   @Override
   public final int b_() {
      return 12451000;
   }
}
