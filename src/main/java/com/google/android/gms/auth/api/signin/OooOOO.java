/*
 * Package-private class in the sign-in package, with no members.
 */
package com.google.android.gms.auth.api.signin;

final class OooOOO {
}
