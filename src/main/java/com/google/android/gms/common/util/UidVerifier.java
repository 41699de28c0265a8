/*
 * Checks whether a uid owns the GMS package and whether that package is signed with a Google
 * public key. isGoogleUid first asks checkPackageUid about the uid. It then loads the package's
 * signatures and passes them to GoogleSignatureVerifier.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.wrappers.Wrappers;

public final class UidVerifier {
   public static boolean isGoogleUid(Context context, int uid) {
      boolean result = false;
      // The uid test comes first, so a uid that does not own the package gives false without
      // loading package info.
      if (checkPackageUid(context, uid, "com.google.android.gms")) {
          PackageManager packageManager = context.getPackageManager();
          try {
              // Flag 64 requests signatures, which the signature check reads.
              PackageInfo packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
              if (GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(packageInfo)) {
                  result = true;
              }
              return result;
          } catch (PackageManager.NameNotFoundException e) {
              // If the package cannot be found, the answer is false.
              Log.isLoggable("UidVerifier", 3);
              return false;
          }
      }else{
          return false;
      }
   }

   /**
    * Asks the wrapped package manager whether the given uid owns that package name.
    */
   @TargetApi(19)
   public static boolean checkPackageUid(Context context, int uid, String str) {
        return Wrappers.packageManager(context).uidHasPackageName(uid, str);
   }
}
