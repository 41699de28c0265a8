/*
 * A Result carrying a sign-in account and its Status; the converter in OooO0OO reads the account
 * through O00000o.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class OooO0o implements Result {

    private GoogleSignInAccount O00000Oo;
    private Status O00000o;

    @Override
    public Status getStatus() {
        return this.O00000o;
    }

    public GoogleSignInAccount O00000o() {
        return this.O00000Oo;
    }
}
