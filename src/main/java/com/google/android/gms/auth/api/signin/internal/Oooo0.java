/*
 * Callback for revoke access that overrides only O00000Oo and hands the status to the OooOo00
 * operation.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class Oooo0 extends OooO0o {
   private final OooOo00 O00000o;

   Oooo0(OooOo00 operation) {
      this.O00000o = operation;
   }

   @Override
   public final void O00000Oo(Status status) {
      this.O00000o.O000000o(status);
   }
}
