/*
 * Reports whether the app runs as an instant app, caching the answer for one application context.
 * From Oreo on it asks PackageManager.isInstantApp; before that it probes for an instant-apps
 * runtime class. The cached value is reused only while the same application context keeps
 * arriving.
 */
package com.google.android.gms.common.OooOOo0;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class OooO00o {
    private static Context O00000o;
    private static Boolean O00000o0;

    public static boolean O000000o(Context context) {
        synchronized (OooO00o.class) {
            Context applicationContext = context.getApplicationContext();
            // The answer is recomputed when nothing is cached yet or a different application
            // context is passed, so one context's answer is never returned for another.
            if (O00000o == null || O00000o0 == null || O00000o != applicationContext) {
                O00000o0 = null;
                if (PlatformVersion.isAtLeastOreo()) {
                    O00000o0 = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
                } else {
                    try {
                        // Before Oreo, finding this class through the caller's class loader counts
                        // as an instant app, and a ClassNotFoundException counts as not one.
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        O00000o0 = Boolean.TRUE;
                    } catch (ClassNotFoundException unused) {
                        O00000o0 = Boolean.FALSE;
                    }
                }
                O00000o = applicationContext;
                Boolean result = O00000o0;
                return result.booleanValue();
            }
            Boolean cached = O00000o0;
            return cached.booleanValue();
        }
    }
}
