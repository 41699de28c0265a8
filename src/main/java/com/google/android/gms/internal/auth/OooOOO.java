/*
 * Declares no members; it only implements the proxy package's OooO00o interface.
 */
package com.google.android.gms.internal.auth;

public final class OooOOO implements com.google.android.gms.auth.api.proxy.OooO00o {
}
