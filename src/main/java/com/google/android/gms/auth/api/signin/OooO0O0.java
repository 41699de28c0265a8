package com.google.android.gms.auth.api.signin;

/**
 * Empty interface in the sign-in package, declaring no methods.
 */
public interface OooO0O0 {
}
