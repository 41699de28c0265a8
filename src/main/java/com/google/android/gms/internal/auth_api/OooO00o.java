/*
 * Null check that returns its argument, throwing NullPointerException through
 * Objects.requireNonNull when given null.
 */
package com.google.android.gms.internal.auth_api;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;

public final class OooO00o {
    @NonNullDecl
    public static <T> T O00000Oo(@NonNullDecl T reference) {
        Objects.requireNonNull(reference);
        return reference;
    }
}
