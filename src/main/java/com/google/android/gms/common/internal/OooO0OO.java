/*
 * Static precondition checks that throw instead of returning. One rejects null with
 * IllegalArgumentException. The other two compare the current thread with the main looper's thread
 * by identity and throw IllegalStateException carrying the caller's message.
 */
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class OooO0OO {
    /**
     * Only null fails; any other value, including an empty string, passes.
     */
    public static void O000000o(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("null reference");
        }
    }

    // Throws when called on the main thread.
    public static void O00000o(String message) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }
        String currentThread = String.valueOf(Thread.currentThread());
        String mainThread = String.valueOf(Looper.getMainLooper().getThread());
        currentThread.length();
        mainThread.length();
        throw new IllegalStateException(message);
    }

    // Throws when called off the main thread.
    public static void O00000oO(String message) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return;
        }
        String currentThread = String.valueOf(Thread.currentThread());
        String mainThread = String.valueOf(Looper.getMainLooper().getThread());
        currentThread.length();
        mainThread.length();
        throw new IllegalStateException(message);
    }
}
