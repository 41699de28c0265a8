package com.google.android.gms.internal.auth_api;

import android.util.Base64;

import java.util.Random;

public final class OooO0O0 {
    /**
     * Created once and shared by every call of O00000oO.
     */
    private static final Random O00000Oo = new Random();

    // 16 random bytes as URL-safe Base64 without padding or line breaks.
    public static String O00000oO() {
        byte[] sixteenBytes = new byte[16];
        O00000Oo.nextBytes(sixteenBytes);
        return Base64.encodeToString(sixteenBytes, 11);
    }
}
