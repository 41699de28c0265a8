package com.google.android.gms.common.util;

public final class oo000o {
    // Divides by 1000; -1 is passed through unchanged.
    public static int O00000o0(int i) {
        // -1 is kept as is. Other values truncate toward zero, so 1999 gives 1.
        if (i == -1) {
            return -1;
        }
        return i / 1000;
    }
}
