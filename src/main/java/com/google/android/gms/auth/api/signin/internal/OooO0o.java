/*
 * Provides a base callback in which all three calls throw UnsupportedOperationException. Each
 * subclass overrides only the call it expects, so any other call fails loudly.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class OooO0o extends oo000o {
   @Override
   public void O000000o(GoogleSignInAccount account, Status status) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void O00000Oo(Status status) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void O00000o0(Status status) {
      throw new UnsupportedOperationException();
   }
}
