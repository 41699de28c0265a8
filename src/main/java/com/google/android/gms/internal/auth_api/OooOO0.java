/*
 * Declares no members; it only implements the credentials package's OooO00o interface.
 */
package com.google.android.gms.internal.auth_api;

public final class OooOO0 implements com.google.android.gms.auth.api.credentials.OooO00o {
}
