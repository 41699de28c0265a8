/*
 * Answers device-class questions from system features and the SDK level. Each answer is stored in
 * its own static Boolean on the first call and is never reset. isRestrictedDevice combines the
 * watch check, the cn.google feature check and the platform version. There is no synchronization,
 * so concurrent first calls may each compute the value.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceTypes {
   /**
    * Null means not yet computed.
    */
   private static Boolean cachedIotOrEmbedded;
   private static Boolean cachedWatch;
   private static Boolean cachedCnGoogle;

   public static boolean isIotOrEmbedded(Context context) {
      if(cachedIotOrEmbedded == null) {
         boolean value;
         // True if either the iot or the embedded feature is present.
         if(!context.getPackageManager().hasSystemFeature("android.hardware.type.iot") && !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            value = false;
         } else {
            value = true;
         }

         cachedIotOrEmbedded = Boolean.valueOf(value);
      }

      return cachedIotOrEmbedded.booleanValue();
   }

   /**
    * The first PackageManager passed in decides the cached answer; later calls return it whatever
    * argument they pass.
    */
   @TargetApi(20)
   public static boolean isWatch(PackageManager packageManager) {
      if(cachedWatch == null) {
         boolean value;
         // Below API 20 the feature is not queried and the answer is false.
         if(PlatformVersion.isAtLeastKitKatWatch() && packageManager.hasSystemFeature("android.hardware.type.watch")) {
            value = true;
         } else {
            value = false;
         }

         cachedWatch = Boolean.valueOf(value);
      }

      return cachedWatch.booleanValue();
   }

   @TargetApi(21)
   private static boolean hasCnGoogleFeature(Context context) {
      if(cachedCnGoogle == null) {
         boolean value;
         // Below API 21 the cn.google feature is not queried and the answer is false.
         if(PlatformVersion.isAtLeastLollipop() && context.getPackageManager().hasSystemFeature("cn.google")) {
            value = true;
         } else {
            value = false;
         }

         cachedCnGoogle = Boolean.valueOf(value);
      }

      return cachedCnGoogle.booleanValue();
   }

   public static boolean isUserBuild() {
      // Only an exact match with user counts, so eng and userdebug builds give false.
      return "user".equals(Build.TYPE);
   }

   @TargetApi(26)
   public static boolean isRestrictedDevice(Context context) {
      boolean restricted;
      // Traced: a non-watch gives false; a watch below API 24 gives true; from API 24 a watch
      // gives true only if it has cn.google and is below API 26.
      if(isWatchDevice(context)) {
         if(PlatformVersion.isAtLeastNougat()) {
            if(!hasCnGoogleFeature(context)) {
               return false;
            }

            if(PlatformVersion.isAtLeastOreo()) {
               return false;
            }
         }

         restricted = true;
      } else {
         restricted = false;
      }

      return restricted;
   }

   @TargetApi(20)
   public static boolean isWatchDevice(Context context) {
      return isWatch(context.getPackageManager());
   }
}
