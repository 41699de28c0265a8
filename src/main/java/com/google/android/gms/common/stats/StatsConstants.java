/*
 * Holds the component name of the stats service that WakeLockLogger sends events to, plus private
 * integer values kept alongside it.
 */
package com.google.android.gms.common.stats;

import android.content.ComponentName;

public final class StatsConstants {
   /**
    * sendLogEvent sets this as the explicit component of its Intent, so both package and class
    * names must match the service exactly.
    */
   public static final ComponentName STATS_SERVICE_COMPONENT = new ComponentName("com.google.android.gms", "com.google.android.gms.common.stats.GmsCoreStatsService");
   private static int NONE = 0;
   private static int ACQUIRE = 1;
   private static int RELEASE = 2;
   private static int FLAG_4 = 4;
   private static int FLAG_8 = 8;
   private static int FLAG_16 = 16;
   private static int FLAG_32 = 32;
   private static int TYPE_DEFAULT = 1;
}
