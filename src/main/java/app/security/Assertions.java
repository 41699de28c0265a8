package app.security;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null check (kotlin.jvm.internal.Intrinsics.checkNotNull) under another name.
 */
public class Assertions {

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
