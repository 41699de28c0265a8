/*
 * Finds the current process's name by reading /proc/<pid>/cmdline, keeping the pid and the name in
 * static fields. getProcessName drives the lookup and readProcessName reads the file. The file is
 * opened through openFileReader, which relaxes StrictMode disk-read checks for the open only.
 */
package com.google.android.gms.common.util;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class ProcessUtils {
   private static int processId = 0;
   private static String processName = null;

   private static BufferedReader openFileReader(String path) throws FileNotFoundException {
      // allowThreadDiskReads returns the previous policy; the finally restores it even when
      // opening throws, so the relaxed policy never outlasts this call.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

      BufferedReader reader;
      try {
         BufferedReader opened = new BufferedReader(new FileReader(path));
         reader = opened;
      } finally {
         StrictMode.setThreadPolicy(policy);
      }

      return reader;
   }

   public static String getProcessName() {
      // A failed read leaves the name null, so the next call tries again; the pid is looked up
      // only once.
      if(processName == null) {
         if(processId == 0) {
            processId = android.os.Process.myPid();
         }

         processName = readProcessName(processId);
      }

      return processName;
   }

   private static String readProcessName(int pid) {
      String result = null;
      // A zero or negative pid gives null without touching the file system.
      if(pid <= 0) {
         return result;
      } else {
         StringBuilder pathBuilder = new StringBuilder(25);
         // Example: pid 1234 gives /proc/1234/cmdline.
         pathBuilder.append("/proc/").append(pid).append("/cmdline");
         String path = pathBuilder.toString();
         BufferedReader reader = null;

         String name;
         try {
            reader = openFileReader(path);
            // trim strips leading and trailing characters at or below space, which includes the
            // NUL bytes that end arguments in cmdline.
            name = reader.readLine().trim();
         } catch (IOException e) {
            // A missing file arrives as FileNotFoundException, an IOException, so it also gives
            // null.
            return result;
         } finally {
            // Closing in finally releases the reader whether reading succeeds or throws.
            IOUtils.closeQuietly(reader);
         }

         result = name;
         return result;
      }
   }
}
