/*
 * Compares Build.VERSION.SDK_INT with fixed API levels, one method per level. Each method returns
 * true when the running platform is at or above its level. DeviceTypes uses the watch, Lollipop,
 * Nougat and Oreo checks to decide when to query features.
 */
package com.google.android.gms.common.util;

import android.os.Build;

public final class PlatformVersion {
   /**
    * Example: SDK_INT 23 gives false, and 24 or higher gives true.
    */
   public static boolean isAtLeastNougat() {
      boolean atLeast;
      if(Build.VERSION.SDK_INT >= 24) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }

   /**
    * Methods are not in level order; thresholds here range from 15 to 28.
    */
   public static boolean isAtLeastJellyBeanMr1() {
      boolean atLeast;
      if(Build.VERSION.SDK_INT >= 17) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }

   public static boolean isAtLeastJellyBean() {
      boolean atLeast;
      if(Build.VERSION.SDK_INT >= 16) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }

   public static boolean isAtLeastIceCreamSandwich() {
      boolean atLeast;
      if(Build.VERSION.SDK_INT >= 15) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }

   /**
    * Example: SDK_INT 25 gives false here but true from isAtLeastNougat.
    */
   public static boolean isAtLeastOreo() {
      boolean atLeast;
      if(Build.VERSION.SDK_INT >= 26) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }

   public static boolean isAtLeastJellyBeanMr2() {
      boolean atLeast;
      if(Build.VERSION.SDK_INT >= 18) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }

   /**
    * API 20 is the level from which DeviceTypes.isWatch queries the watch feature.
    */
   public static boolean isAtLeastKitKatWatch() {
      boolean atLeast;
      if(Build.VERSION.SDK_INT >= 20) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }

   public static boolean isAtLeastKitKat() {
      boolean atLeast;
      if(Build.VERSION.SDK_INT >= 19) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }

   /**
    * DeviceTypes calls this before querying the cn.google feature.
    */
   public static boolean isAtLeastLollipop() {
      boolean atLeast;
      if(Build.VERSION.SDK_INT >= 21) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }

   /**
    * Highest threshold in this class; SDK_INT 27 gives false.
    */
   public static boolean isAtLeastPie() {
      boolean atLeast;
      if(Build.VERSION.SDK_INT >= 28) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }

   /**
    * Has no SDK check, so it returns true on every platform.
    */
   public static boolean isAtLeastBaseline() {
      return true;
   }
}
