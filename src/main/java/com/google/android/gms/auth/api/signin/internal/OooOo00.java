/*
 * Revoke-access operation queued through OooOOO. It calls the service's O00000o0 with an Oooo0
 * callback and the client's built options.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class OooOo00 extends Oooo000 {
   OooOo00(com.google.android.gms.common.api.OooOO0 client) {
      super(client);
   }

   @Override
   public final void O00000oO(com.google.android.gms.common.api.OooO00o.OooO0O0 anyClient) throws RemoteException {
      OooOO0O signInClient = (OooOO0O)anyClient;
      ((o00Ooo)signInClient.O0000ooO()).O00000o0(new Oooo0(this), signInClient.O00000Oo());
   }

   @Override
   public final com.google.android.gms.common.api.OooOo00 O000000o(Status status) {
      // The result type is Status itself, so the status is returned unchanged.
      return status;
   }
}
