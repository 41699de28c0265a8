/*
 * Looks up facts about the com.google.android.gms package and caches them, under a lock on the
 * instance. It fetches the package's versionCode lazily and keeps it once it is nonzero. It also
 * works out which of two transports the package can receive on, from its permission and from
 * service and broadcast-receiver queries. Both public methods share these cached fields and can be
 * called in any order.
 */
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class o00Ooo
  {
    private final Context O00000oO;
    // 0 = not resolved yet, 1 = register service, 2 = token request receiver
    private int O000000o = 0;
    private int O00000Oo;

    public o00Ooo(Context context)
  {
    O00000oO = context;
  }

  /**
   * Returns null rather than throwing when the package is not installed, so callers treat a
   * missing package as having no info.
   */
  private final PackageInfo O00000o(String packageName)
  {
      try
      {
          return com.google.android.gms.common.OooOOo0.OooO0OO.O00000oO(O00000oO).O00000Oo(packageName, 0);
      }
      catch (PackageManager.NameNotFoundException e)
      {
          String.valueOf(e).length();
      }
    return null;
  }
  
  public final int O00000Oo()
  {
    synchronized (this)
    {
      // Zero also means not fetched yet, so a failed lookup leaves the field at 0 and the next
      // call tries again.
      if (O00000Oo == 0)
      {
        PackageInfo info = O00000o("com.google.android.gms");
        if (info != null) {
          O00000Oo = info.versionCode;
        }
      }
      int gmsVersion = O00000Oo;
      return gmsVersion;
    }
  }
  
  public final int O00000oO()
  {
    synchronized (this)
    {
      if (O000000o != 0) {
        return O000000o;
      }
      PackageManager pm = O00000oO.getPackageManager();
      // without the send permission nothing is cached
      if (com.google.android.gms.common.OooOOo0.OooO0OO.O00000oO(O00000oO).O00000o("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
        return 0;
      }
      // The service query is skipped whenever Oooo0.O00000oo() is true, so in that case the result
      // can only be 2 or the uncached 0.
      if (!com.google.android.gms.common.util.Oooo0.O00000oo())
      {
        Intent serviceIntent = new Intent("com.google.android.c2dm.intent.REGISTER");
        serviceIntent.setPackage("com.google.android.gms");
        List<ResolveInfo> services = pm.queryIntentServices(serviceIntent, 0);
        if ((services != null) && (services.size() > 0))
        {
        O000000o = 1;
        return 1;
        }
      }
      Intent receiverIntent = new Intent("com.google.iid.TOKEN_REQUEST");
      receiverIntent.setPackage("com.google.android.gms");
      List<ResolveInfo> receivers = pm.queryBroadcastReceivers(receiverIntent, 0);
      if ((receivers != null) && (receivers.size() > 0))
        {
        O000000o = 2;
        return 2;
        }
      // Neither query matched, so the same Oooo0 check decides. For example, false gives 1 even
      // though no register service was found.
      if (com.google.android.gms.common.util.Oooo0.O00000oo())
        {
        O000000o = 2;
        }
        else
        {
        O000000o = 1;
        }
      int transport = O000000o;
      return transport;
    }
  }
}
