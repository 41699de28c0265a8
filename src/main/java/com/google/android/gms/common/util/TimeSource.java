/*
 * Interface for reading three clocks: wall-clock milliseconds, elapsed realtime and nanosecond
 * time.
 */
package com.google.android.gms.common.util;

public interface TimeSource {
   long getCurrentTimeMillis();

   long getElapsedRealtime();

   long getNanoTime();
}
