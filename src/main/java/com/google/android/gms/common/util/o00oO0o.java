package com.google.android.gms.common.util;

import android.os.Looper;

public final class o00oO0o {
    // Whether the calling thread is the main thread.
    public static boolean O00000oO() {
        // Compares looper references. Threads without a Looper get false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
