/*
 * Helpers that remove the GMS package from wake lock event data and build a string key for a wake
 * lock from the process id, its identity hash and an optional suffix.
 */
package com.google.android.gms.common.stats;

import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

public class StatsUtils {
   /**
    * Returns null only when the list holds exactly one entry equal to the GMS package; null, empty
    * or any other list passes through unchanged.
    */
   static List<String> filterGmsPackageList(List<String> list) {
      return list != null && list.size() == 1 && "com.google.android.gms".equals(list.get(0))?null:list;
   }

   /**
    * Same rule for a single name: the GMS package becomes null and anything else, including null,
    * is returned as is.
    */
   static String filterGmsPackage(String s) {
      return "com.google.android.gms".equals(s)?null:s;
   }

   public static String getWakeLockKey(PowerManager.WakeLock wakelock, String s) {
      // Process id in the upper 32 bits, wake lock identity hash in the lower bits.
      long l = (long)Process.myPid();
      int n = System.identityHashCode(wakelock);
      // Example: pid 1234 and hash 5 give 1234 << 32 | 5, which is 5299989643269, and its decimal
      // text becomes the key prefix.
      String s2 = String.valueOf(String.valueOf(l << 32 | (long)n));
      String s3 = String.valueOf(TextUtils.isEmpty(s)?"":s);
      String key;
      // A null or empty suffix leaves just the numeric prefix as the key.
      if(s3.length() != 0) {
         key = s2.concat(s3);
      } else {
         key = new String(s2);
      }

      return key;
   }
}
