/*
 * Callback interface for the sign-in service, with one call that carries an account and a status
 * and two calls that carry only a status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface o00O0O extends IInterface {
   void O000000o(GoogleSignInAccount account, Status status);

   void O00000Oo(Status status);

   void O00000o0(Status status);
}
