/*
 * Static factory that builds the sign-in client OooO0OO from a context and options passed through
 * oo000o.O00000oO.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.common.internal.oo000o;

public final class OooO00o {
    public static OooO0OO O00000Oo(Context context, GoogleSignInOptions googleSignInOptions)
    {
        return new OooO0OO(context, oo000o.O00000oO(googleSignInOptions));
    }
}
