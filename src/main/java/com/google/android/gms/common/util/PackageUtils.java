/*
 * Tells whether a package is installed as a system app by testing FLAG_SYSTEM in its
 * ApplicationInfo flags.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

public class PackageUtils {
   public static boolean isSystemPackage(Context context, String packageName) {
      try {
         return (Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
      } catch (PackageManager.NameNotFoundException e) {
         // A package that is not installed counts as non-system instead of raising.
         return false;
      }
   }
}
