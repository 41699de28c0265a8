package com.google.android.gms.auth.api.credentials;

/**
 * Has no members and package-private access, so only this package can refer to it.
 */
final class OooO0OO {
}
