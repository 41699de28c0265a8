/*
 * Callback for sign-out that overrides only O00000o0 and hands the status to the OooOOOO
 * operation.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class OooOo extends OooO0o {
   private final OooOOOO O00000o;

   OooOo(OooOOOO operation) {
      this.O00000o = operation;
   }

   @Override
   public final void O00000o0(Status status) {
      this.O00000o.O000000o(status);
   }
}
