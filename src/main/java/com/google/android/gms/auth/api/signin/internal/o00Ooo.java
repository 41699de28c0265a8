/*
 * Remote sign-in service interface: OooOOOO calls O00000oO and OooOo00 calls O00000o0, each with a
 * callback and options.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface o00Ooo extends IInterface {
   void O00000o0(o00O0O callbacks, GoogleSignInOptions options) throws RemoteException;

   void O00000oO(o00O0O callbacks, GoogleSignInOptions options) throws RemoteException;
}
