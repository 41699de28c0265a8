/*
 * Lazily supplies one shared provider of scheduled executors, so every caller after the first gets
 * the same instance.
 */
package com.google.android.gms.common.OooOOOo;

import java.util.concurrent.ScheduledExecutorService;

public class OooO0O0 {
    private static OooO00o O00000oO;

    public interface OooO00o {
        ScheduledExecutorService O00000Oo();
    }

    public static OooO00o O00000o() {
        OooO00o supplier;
        // Both the null check and the read happen under the class lock, so concurrent first
        // callers cannot create two providers.
        synchronized (OooO0O0.class) {
            if (O00000oO == null) {
                O00000oO = new OooO0OO();
            }
            supplier = O00000oO;
        }
        return supplier;
    }
}
