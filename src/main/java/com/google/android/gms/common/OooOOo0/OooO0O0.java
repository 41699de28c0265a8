/*
 * Routes package, label, permission, uid-ownership and instant-app queries through the
 * PackageManager of one stored Context. Most methods pass their arguments straight through. The
 * uid-ownership and instant-app checks choose a path by platform version, and calls from this same
 * process reuse the cached per-context instant-app answer.
 */
package com.google.android.gms.common.OooOOo0;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public class OooO0O0 {
    private final Context O00000Oo;

    public OooO0O0(Context context) {
        this.O00000Oo = context;
    }

    // Always queries with flag 64 (PackageManager.GET_SIGNATURES); the passed flags are ignored
    public final PackageInfo O000000o(String packageName, int flags, int unused) throws PackageManager.NameNotFoundException {
        return this.O00000Oo.getPackageManager().getPackageInfo(packageName, 64);
    }

    public PackageInfo O00000Oo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.O00000Oo.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final String[] O00000oO(int uid) {
        return this.O00000Oo.getPackageManager().getPackagesForUid(uid);
    }

    public CharSequence O00000Oo(String packageName) throws PackageManager.NameNotFoundException {
        // Resolves the ApplicationInfo with flags 0 and returns its label, so an unknown package
        // raises NameNotFoundException from the first lookup.
        return this.O00000Oo.getPackageManager().getApplicationLabel(this.O00000Oo.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @TargetApi(19)
    public final boolean O00000Oo(int uid, String packageName) {
        // From KitKat on, checkPackage throws SecurityException when the package does not belong
        // to the uid, and that becomes false. Earlier versions scan the uid's package list
        // instead.
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                ((AppOpsManager) this.O00000Oo.getSystemService("appops")).checkPackage(uid, packageName);
                return true;
            } catch (SecurityException unused) {
                return false;
            }
        } else {
            String[] packagesForUid = this.O00000Oo.getPackageManager().getPackagesForUid(uid);
            // A null package name or a uid with no packages gives false without scanning.
            if (packageName != null && packagesForUid != null) {
                for (String candidate : packagesForUid) {
                    if (packageName.equals(candidate)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public int O00000o(String permission, String packageName) {
        return this.O00000Oo.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo O00000o(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.O00000Oo.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public boolean O00000o() {
        String nameForUid;
        // When the calling uid is this process's own uid, the cached per-context check answers
        // instead of a lookup by uid name.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return OooO00o.O000000o(this.O00000Oo);
        }
        // Other callers can be classified only from Oreo on; earlier versions, or a uid with no
        // name, give false.
        if (!PlatformVersion.isAtLeastOreo() || (nameForUid = this.O00000Oo.getPackageManager().getNameForUid(Binder.getCallingUid())) == null) {
            return false;
        }
        return this.O00000Oo.getPackageManager().isInstantApp(nameForUid);
    }

    public int O00000oO(String permission) {
        // Grants when either the IPC caller or this process holds the permission, returning
        // PERMISSION_GRANTED or PERMISSION_DENIED.
        return this.O00000Oo.checkCallingOrSelfPermission(permission);
    }
}
