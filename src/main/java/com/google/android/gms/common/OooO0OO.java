/*
 * Process-wide helper, reached through O00000o(), that checks availability through OooOO0 and
 * turns an error code into a resolution Intent or PendingIntent. Codes 1 and 2 share one path and
 * code 3 takes another. On the first path, o000OO may be given a tag string built from the
 * caller's text, the app's package name and its versionCode.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.internal.o000OO;

public class OooO0OO {
    public static final int O00000oO = OooOO0.O00000o;
    private static final OooO0OO O00000o = new OooO0OO();

    OooO0OO() {
    }

    /**
     * Builds "gcore_<O00000oO>-<str>-<package>-<versionCode>" and leaves a segment empty when its
     * input is missing. With a null context and a null str the result is "gcore_<O00000oO>---",
     * and a failed version lookup just drops the last segment.
     */
    private static String O00000Oo(Context context, String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("gcore_");
        stringBuilder.append(O00000oO);
        stringBuilder.append("-");
        if (!TextUtils.isEmpty(str)) {
            stringBuilder.append(str);
        }
        stringBuilder.append("-");
        if (context != null) {
            stringBuilder.append(context.getPackageName());
        }
        stringBuilder.append("-");
        if (context != null) {
            try {
                stringBuilder.append(com.google.android.gms.common.OooOOo0.OooO0OO.O00000oO(context).O00000Oo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return stringBuilder.toString();
    }

    public static OooO0OO O00000o() {
        return O00000o;
    }

    public PendingIntent O000000o(Context context, int i, int i2, String str) {
        Intent errorResolutionIntent = O00000o(context, i, str);
        if (errorResolutionIntent == null) {
            return null;
        }
        return PendingIntent.getActivity(context, i2, errorResolutionIntent, 134217728);
    }

    public int O00000o0(Context context) {
        return O00000Oo(context, O00000oO);
    }

    /**
     * Same as O000000o, with no tag text.
     */
    public PendingIntent O00000o0(Context context, int i, int i2) {
        return O000000o(context, i, i2, null);
    }

    public String O00000Oo(int i) {
        return OooOO0.O000000o(i);
    }

    public Intent O00000o(Context context, int i, String str) {
        // Only codes 1, 2 and 3 give an Intent; any other code returns null, which O000000o passes
        // on as a null PendingIntent.
        if (i != 1) {
            if (i != 2) {
                return i != 3 ? null : o000OO.O00000oO("com.google.android.gms");
            } else {
                if (context == null || !com.google.android.gms.common.util.OooOOO.O00000o0(context)) {
                    return o000OO.O00000o("com.google.android.gms", O00000Oo(context, str));
                }
                return o000OO.O00000oO();
            }
        } else if (context == null || !com.google.android.gms.common.util.OooOOO.O00000o0(context)) {
            return o000OO.O00000o("com.google.android.gms", O00000Oo(context, str));
        } else {
            return o000OO.O00000oO();
        }
    }

    public boolean O00000o(int i) {
        return OooOO0.O00000Oo(i);
    }

    /**
     * The code that OooOO0.O00000o0 resolves is replaced by 18 whenever OooOO0.O00000o reports
     * true for it.
     */
    public int O00000Oo(Context context, int i) {
        int resolveErrorCode = OooOO0.O00000o0(context, i);
        return OooOO0.O00000o(context, resolveErrorCode) ? 18 : resolveErrorCode;
    }

    public int O00000oO(Context context) {
        return OooOO0.O00000o(context);
    }
}
