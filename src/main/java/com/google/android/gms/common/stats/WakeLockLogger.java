/*
 * Builds WakeLockEvent records and hands them to the stats service through startService. logEvent
 * calls logEventAtTime with a time of 0. logEventAtTime first checks isEnabled, whose cache is
 * only ever set to false in this class. Past that check, it logs only a non-empty key with an
 * event type of 7, 8, 10 or 11.
 */
package com.google.android.gms.common.stats;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.common.util.o00ooo;

import java.util.List;

public class WakeLockLogger {
   private static WakeLockLogger instance = new WakeLockLogger();
   private static boolean debugEnabled = false;
   /**
    * Null until isEnabled first runs; only isEnabled writes it.
    */
   private static Boolean enabledCache = null;

   public static WakeLockLogger getInstance() {
      return instance;
   }

   private static void sendLogEvent(Context context, WakeLockEvent wakeLockEvent) {
      // Any exception from startService is swallowed, so a failure to log never reaches the
      // caller.
      try {
         context.startService((new Intent()).setComponent(StatsConstants.STATS_SERVICE_COMPONENT).putExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT", wakeLockEvent));
      } catch (Exception e) {
      }

   }

   private static boolean isEnabled() {
      if(enabledCache == null) {
         enabledCache = Boolean.valueOf(false);
      }

      return enabledCache.booleanValue();
   }

   public void logEvent(Context context, String s, int n, String s2, String s3, String s4, int n2, List<String> list) {
      this.logEventAtTime(context, s, n, s2, s3, s4, n2, list, 0L);
   }

   public void logEventAtTime(Context context, String s, int n, String s2, String s3, String s4, int n2, List<String> list, long l) {
      // The final long is stored in the event unchanged; logEvent supplies 0.
      if(!isEnabled()) {
         return;
      } else if(TextUtils.isEmpty(s)) {
         // The message is built but never emitted.
         String s5 = String.valueOf(s);
         if(s5.length() != 0) {
            "missing wakeLock key. ".concat(s5);
         } else {
            new String("missing wakeLock key. ");
         }
      } else {
         // Any other event type is dropped without a message.
         if(7 == n || 8 == n || 10 == n || 11 == n) {
            // Both wall-clock time and elapsed realtime are recorded, so the event carries a
            // reading from each clock.
            long currentTimeMillis = System.currentTimeMillis();
            List<String> filteredList = StatsUtils.filterGmsPackageList(list);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int deviceState = o00ooo.O000000o(context);
            // The caller's own package becomes null when it is the GMS package, just as a list
            // holding only GMS became null above.
            String packageName = StatsUtils.filterGmsPackage(context.getPackageName());
            float powerPercentage = o00ooo.O00000o0(context);
            // Positional order must match the WakeLockEvent constructor, which the parcel creator
            // also uses: the leading 2 fills its first int and the trailing false its boolean.
            WakeLockEvent event = new WakeLockEvent(2, currentTimeMillis, n, s2, n2, filteredList, s, elapsedRealtime, deviceState, s3, packageName, powerPercentage, l, s4, false);
            sendLogEvent(context, event);
         }
      }

   }
}
