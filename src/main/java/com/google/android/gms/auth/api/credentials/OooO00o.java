package com.google.android.gms.auth.api.credentials;

/**
 * Declares no members, so implementing it adds no methods to a class.
 */
public interface OooO00o {
}
