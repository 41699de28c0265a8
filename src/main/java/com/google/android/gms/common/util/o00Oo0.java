/*
 * Builds and reads android.os.WorkSource objects through reflection, so the same code runs on
 * platform versions where some WorkSource methods are missing. Each Method is looked up once while
 * the class initializes. A failed lookup or a failed PlatformVersion gate leaves its field null,
 * and each method that invokes one checks for null and falls back to doing nothing, 0 or null
 * instead of throwing. Building runs from O00000oO(Context, String) through the package lookup to
 * O00000o0(int, String) and O000000o(WorkSource, int, String). Reading runs from
 * O00000Oo(WorkSource) through O00000o0(WorkSource) for the size and O00000oO(WorkSource, int) for
 * each name.
 */
package com.google.android.gms.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.WorkSource;

import com.google.android.gms.common.OooOOo0.OooO0OO;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class o00Oo0 {
    private static final int O000000o = android.os.Process.myUid();
    // WorkSource.add(int)
    private static final Method O00000oO = O000000o();
    // WorkSource.add(int, String)
    private static final Method O00000o = O00000o();
    // WorkSource.size()
    private static final Method O00000Oo = O0000OOo();
    // WorkSource.get(int)
    private static final Method O0000Oo0 = O00000oo();
    // WorkSource.getName(int)
    private static final Method O00000o0 = O00000oO();
    // WorkSource.createWorkChain()
    private static final Method O0000Oo = O00000o0();
    // WorkSource.WorkChain.addNode(int, String)
    private static final Method O0000O0o = O00000Oo();

    // Adds the uid with its name when supported, otherwise the uid alone.
    private static void O000000o(WorkSource workSource, int i, String str) {
        if (O00000o == null) {
            // If neither add method was found, the WorkSource is left unchanged.
            if (O00000oO != null) {
                try {
                    O00000oO.invoke(workSource, new Object[]{Integer.valueOf(i)});
                } catch (Exception e) {
                }
            }
        } else {
            // A null name becomes the empty string, so the two-argument call is never given null
            // for its String argument.
            if (str == null) {
                str = "";
            }
            try {
                // Invocation failures are swallowed in both branches, so a failed add is silent to
                // the caller.
                O00000o.invoke(workSource, new Object[]{Integer.valueOf(i), str});
            } catch (Exception e2) {
            }
        }
    }

    @SuppressLint({"PrivateApi"})
    private static final Method O00000Oo() {
        // Looked up only when PlatformVersion.isAtLeastPie() holds. The nested class is given by its binary
        // name, with '$'.
        if (PlatformVersion.isAtLeastPie()) {
            try {
                return Class.forName("android.os.WorkSource$WorkChain").getMethod("addNode", new Class[]{Integer.TYPE, String.class});
            } catch (Exception e) {
            }
        }
        // Reached before Pie, or when the nested class or addNode cannot be found, which leaves
        // O0000O0o null.
        return null;
    }

    // Names of the entries in the given WorkSource, skipping blank ones.
    public static List<String> O00000Oo(WorkSource workSource) {
        int i = 0;
        // A null WorkSource, and a size() that is unavailable or fails, both come out as 0 and end
        // in the shared empty list.
        int size = workSource == null ? 0 : O00000o0(workSource);
        if (size == 0) {
            // This list is immutable, unlike the ArrayList returned below, so callers must not add
            // to the result.
            return Collections.emptyList();
        }
        List<String> arrayList = new ArrayList<>();
        while (i < size) {
            String name = O00000oO(workSource, i);
            // Entries whose name lookup gives null count as blank and are dropped. For example,
            // with getName(int) unavailable, a WorkSource of three uids yields an empty ArrayList.
            if (!o0OoOo0.O00000o0(name)) {
                arrayList.add(name);
            }
            i++;
        }
        return arrayList;
    }

    /**
     * Unlike the gated lookups, add(int), get(int) and size() are sought on every version, and are
     * null only if getMethod throws.
     */
    private static Method O000000o() {
        Method method = null;
        try {
            method = WorkSource.class.getMethod("add", new Class[]{Integer.TYPE});
        } catch (Exception e) {
        }
        return method;
    }

    private static Method O00000o() {
        // Looked up only when PlatformVersion.isAtLeastJellyBeanMr2() holds. Otherwise O000000o falls back to adding the
        // uid alone.
        if (PlatformVersion.isAtLeastJellyBeanMr2()) {
            try {
                return WorkSource.class.getMethod("add", new Class[]{Integer.TYPE, String.class});
            } catch (Exception e) {
            }
        }
        return null;
    }

    private static int O00000o0(WorkSource workSource) {
        if (O00000Oo == null) {
            return 0;
        }
        try {
            // Any failure here, including a failed invoke, gives 0 rather than an exception.
            return ((Integer) O00000Oo.invoke(workSource, new Object[0])).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns a fresh WorkSource with one entry, or an empty one if neither add method was found.
     */
    private static WorkSource O00000o0(int i, String str) {
        WorkSource workSource = new WorkSource();
        O000000o(workSource, i, str);
        return workSource;
    }

    private static final Method O00000o0() {
        if (PlatformVersion.isAtLeastPie()) {
            try {
                return WorkSource.class.getMethod("createWorkChain", new Class[0]);
            } catch (Exception e) {
            }
        }
        return null;
    }

    // WorkSource for the given package's uid, or null if it can't be resolved.
    public static WorkSource O00000oO(Context context, String str) {
        String message;
        // A null Context, a Context without a PackageManager, or a null package name returns null
        // before any lookup.
        if (context == null || context.getPackageManager() == null || str == null) {
            return null;
        }
        ApplicationInfo applicationInfo;
        try {
            // Only NameNotFoundException from this lookup is caught, and it turns into a null
            // result.
            applicationInfo = OooO0OO.O00000oO(context).O00000o(str, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (str.length() != 0) {
                message = "Could not find package: ".concat(str);
            } else {
                message = new String("Could not find package: ");
            }
            return null;
        }
        if (applicationInfo == null) {
            if (str.length() != 0) {
                message = "Could not get applicationInfo from package: ".concat(str);
            } else {
                message = new String("Could not get applicationInfo from package: ");
            }
            return null;
        }
        // The WorkSource gets the looked-up package's uid together with its name, not the uid of
        // this process.
        return O00000o0(applicationInfo.uid, str);
    }

    private static String O00000oO(WorkSource workSource, int i) {
        // A null here, or from a failed call, makes O00000Oo(WorkSource) skip that entry.
        if (O00000o0 == null) {
            return null;
        }
        try {
            return (String) O00000o0.invoke(workSource, new Object[]{Integer.valueOf(i)});
        } catch (Exception e) {
            return null;
        }
    }

    private static Method O00000oO() {
        if (PlatformVersion.isAtLeastJellyBeanMr2()) {
            try {
                return WorkSource.class.getMethod("getName", new Class[]{Integer.TYPE});
            } catch (Exception e) {
            }
        }
        return null;
    }

    // Checks android.permission.UPDATE_DEVICE_STATS for this package.
    public static boolean O00000oO(Context context) {
        if (context == null) {
            return false;
        }
        if (context.getPackageManager() == null) {
            return false;
        }
        // The permission is checked for this app's own package name. 0 is
        // PackageManager.PERMISSION_GRANTED, and any other result gives false.
        if (OooO0OO.O00000oO(context).O00000o("android.permission.UPDATE_DEVICE_STATS", context.getPackageName()) == 0) {
            return true;
        }
        return false;
    }

    private static Method O00000oo() {
        Method method = null;
        try {
            method = WorkSource.class.getMethod("get", new Class[]{Integer.TYPE});
        } catch (Exception e) {
        }
        return method;
    }

    private static Method O0000OOo() {
        Method method = null;
        try {
            method = WorkSource.class.getMethod("size", new Class[0]);
        } catch (Exception e) {
        }
        return method;
    }
}
