/*
 * Declares an empty package-private class with no members, state or behavior.
 */
package com.google.android.gms.common;

final class o0OOO0o {
}
