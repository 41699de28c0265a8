/*
 * Declares an empty interface in the proxy package, with no members.
 */
package com.google.android.gms.auth.api.proxy;

public interface OooO00o {
}
