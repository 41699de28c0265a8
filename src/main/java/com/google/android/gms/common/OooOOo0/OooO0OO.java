/*
 * Hands out one process-wide package helper, built lazily from the first context passed in;
 * contexts passed later are ignored.
 */
package com.google.android.gms.common.OooOOo0;

import android.content.Context;

public class OooO0OO {
    private static OooO0OO O00000oO = new OooO0OO();
    private OooO0O0 O00000Oo = null;

    private final OooO0O0 O00000Oo(Context context) {
        OooO0O0 helper;
        synchronized (this) {
            if (this.O00000Oo == null) {
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when getApplicationContext returns null, so the
                // helper always gets a non-null context to wrap.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                this.O00000Oo = new OooO0O0(applicationContext);
            }
            helper = this.O00000Oo;
        }
        return helper;
    }

    public static OooO0O0 O00000oO(Context context) {
        return O00000oO.O00000Oo(context);
    }
}
