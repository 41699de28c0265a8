/*
 * Holds DropBox reporting state and an entry point that reports a throwable. reportThrowable
 * passes a fixed value through to reportThrowableToDropBox. reportThrowableToDropBox checks both
 * arguments with Preconditions and returns false.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.os.DropBoxManager;

import com.google.android.gms.common.internal.Preconditions;

public final class DropBoxReporter {
   /**
    * Package prefixes of the platform and Java runtime.
    */
   private static final String[] ignoredPackagePrefixes = new String[]{"android.", "com.android.", "dalvik.", "java.", "javax."};
   private static DropBoxManager dropBoxManager = null;
   private static boolean dropBoxDisabled = false;
   private static int cachedCount = -1;
   private static int droppedCount = 0;
   private static int reportCount = 0;

   private static boolean reportThrowableToDropBox(Context context, Throwable throwable, int n) {
      boolean reported = false;

      try {
         // A null argument makes checkNotNull throw and the catch below absorbs it, so null input
         // also returns false instead of raising.
         Preconditions.checkNotNull(context);
         Preconditions.checkNotNull(throwable);
      } catch (Exception e) {
      }

      return reported;
   }

   public static boolean reportThrowable(Context context, Throwable throwable) {
      return reportThrowableToDropBox(context, throwable, 536870912);
   }
}
