/*
 * Lazily reads two values from the app's manifest meta-data and caches them in static fields
 * guarded by a shared lock. Only the int value has a public getter.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class o000O00O {
    private static String O00000Oo;
    private static int O00000o0;
    private static boolean O00000oO;
    private static Object O00000o = new Object();

    // Reads the app's manifest meta-data once.
    private static void O000000o(Context context) {
        synchronized (O00000o) {
            if (O00000oO) {
                return;
            }
            // The flag is set before the lookup, so a missing bundle or an unknown package is
            // never retried, and the cached int then stays 0.
            O00000oO = true;
            String packageName = context.getPackageName();
            PackageManagerWrapper wrapper = Wrappers.packageManager(context);
            try {
                // 128 is PackageManager.GET_META_DATA; without it, metaData is null.
                Bundle bundle = wrapper.getApplicationInfo(packageName, 128).metaData;
                if (bundle == null) {
                    return;
                }
                O00000Oo = bundle.getString("com.google.app.id");
                O00000o0 = bundle.getInt("com.google.android.gms.version");
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
    }

    public static int O00000o0(Context context) {
        O000000o(context);
        return O00000o0;
    }
}
