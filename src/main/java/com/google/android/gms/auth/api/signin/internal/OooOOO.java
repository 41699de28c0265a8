/*
 * Signs the user out or revokes access. Both paths first log, clear the local sign-in cache and
 * call O00000oE on each client listed by OooOO0.O00000o(). Then they return either a locally
 * created result or an operation queued on the client that calls the remote service.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;

public final class OooOOO {
   private static com.google.android.gms.common.logging.Logger O00000o0 = new com.google.android.gms.common.logging.Logger("GoogleSignInCommon");

   public static com.google.android.gms.common.api.OooOO0O<Status> O000000o(com.google.android.gms.common.api.OooOO0 client, Context context, boolean local) {
      O00000o0.d("Signing out", new Object[0]);
      O000000o(context);
      if (local) {
         // Local sign-out makes no remote call; it returns a result already set to
         // Status.O00000oO.
         return com.google.android.gms.common.api.OooOOO0_2.O00000o(Status.O00000oO, client);
      }
      // Queues an OooOOOO operation, which calls the sign-in service once the client is connected.
      return client.O00000Oo(new OooOOOO(client));
   }

   // Clears the stored sign-in state and disconnects every known client.
   private static void O000000o(Context context) {
      o0OoOo0.O00000o0(context).O00000oO();
      Iterator iterator = com.google.android.gms.common.api.OooOO0.O00000o().iterator();

      while(iterator.hasNext()) {
         com.google.android.gms.common.api.OooOO0 client = (com.google.android.gms.common.api.OooOO0)iterator.next();
         client.O00000oO();
      }

      com.google.android.gms.common.api.internal.OooOO0.O00000Oo();
   }

   public static com.google.android.gms.common.api.OooOO0O<Status> O00000Oo(com.google.android.gms.common.api.OooOO0 client, Context context, boolean local) {
      O00000o0.d("Revoking access", new Object[0]);
      // The refresh token is read before O000000o(context) clears the local state, so the local
      // path receives the value as it stood before clearing.
      String refreshToken = OooO0O0.O00000Oo(context).O000000o();
      O000000o(context);
      if (local) {
         return OooOO0.O00000o0(refreshToken);
      }
      return client.O00000Oo(new OooOo00(client));
   }
}
