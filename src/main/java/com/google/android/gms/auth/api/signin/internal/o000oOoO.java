/*
 * Two-call binder interface; o00Oo0 maps incoming codes onto it.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;

public interface o000oOoO extends IInterface {
   void O00000o0();

   void O00000oO();
}
