package com.google.android.gms.common.stats;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.google.android.gms.common.util.PackageUtils;

import java.util.Collections;
import java.util.List;

/**
 * Singleton that routes bind and unbind calls to the Context.
 */
public class ConnectionTracker {
   private static final Object LOCK = new Object();
   private static volatile ConnectionTracker instance;
   private final List<String> ignoredComponents = Collections.emptyList();
   private final List<String> ignoredServices = Collections.emptyList();
   private final List<String> ignoredClasses = Collections.emptyList();
   private final List<String> ignoredNames = Collections.emptyList();

   private ConnectionTracker() {
   }

   /**
    * Double-checked locking. The volatile field makes a fully built instance visible to threads
    * that skip the lock.
    */
   public static ConnectionTracker getInstance() {
      if(instance == null) {
         Object lock = LOCK;
         synchronized(lock) {
            if(instance == null) {
               instance = new ConnectionTracker();
            }
         }
      }

      return instance;
   }

   /**
    * Returns false without binding when the intent names a component whose package passes
    * isSystemPackage. Intents without a component always go to bindService.
    */
   public final boolean bindServiceChecked(Context context, String s, Intent intent, ServiceConnection serviceconnection, int n) {
      ComponentName componentname = intent.getComponent();
      boolean bound;
      if(componentname == null?false:PackageUtils.isSystemPackage(context, componentname.getPackageName())) {
         bound = false;
      } else {
         bound = context.bindService(intent, serviceconnection, n);
      }

      return bound;
   }

   public boolean bindService(Context context, Intent intent, ServiceConnection serviceconnection, int n) {
      // Passes the caller's class name as the string argument.
      return this.bindServiceChecked(context, context.getClass().getName(), intent, serviceconnection, n);
   }

   @SuppressLint({"UntrackedBindService"})
   public void unbindService(Context context, ServiceConnection serviceconnection) {
      context.unbindService(serviceconnection);
   }
}
