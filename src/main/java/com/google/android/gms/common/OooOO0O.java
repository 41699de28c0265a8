/*
 * Decides whether a package or UID is signed by a known certificate. A singleton holding the
 * application context is created once under a class lock, after OooOo.O00000oO has run with the
 * context. The static checks compare a package's single signature against the hashes in
 * o00Oo0.O00000oO. The UID check instead asks OooOo about each package and stops at the first one
 * it accepts.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class OooOO0O
{
  private static OooOO0O O00000o;
  private final Context O00000o0;
  
  private OooOO0O(Context context)
  {
    O00000o0 = context.getApplicationContext();
  }
  
  public static boolean O000000o(PackageInfo packageInfo, boolean strict)
  {
    if ((packageInfo != null) && (packageInfo.signatures != null))
    {
      Oooo000 matchingCert;
      if (strict) {
        // Strict mode accepts a match against any listed hash; otherwise only the first entry
        // counts.
        matchingCert = O00000o(packageInfo, o00Oo0.O00000oO);
      } else {
        matchingCert = O00000o(packageInfo, new Oooo000[] { o00Oo0.O00000oO[0] });
      }
      return matchingCert != null;
    }
    return false;
  }
  
  private final oo000o O00000Oo(String packageName, int uid)
  {
    try
    {
      PackageInfo packageInfo = com.google.android.gms.common.OooOOo0.OooO0OO.O00000oO(O00000o0).O000000o(packageName, 64, uid);
      boolean userBuild = OooOO0.O00000oO(O00000o0);
      if (packageInfo == null) {
        return oo000o.O00000Oo("null pkg");
      }
      Signature[] signatures = packageInfo.signatures;
      // Packages with no signatures, or with more than one, are refused outright.
      if ((signatures != null) && (signatures.length == 1))
      {
        o0OoOo0 certificate = new o0OoOo0(packageInfo.signatures[0].toByteArray());
        String packageName2 = packageInfo.packageName;
        oo000o queryResult = OooOo.O00000o0(packageName2, certificate, userBuild, false);
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        // debuggable apps that carry a release certificate are not trusted
        if ((queryResult.O000000o) && (applicationInfo != null) && ((0x2 & applicationInfo.flags) != 0) && (OooOo.O00000o0(packageName2, certificate, false, true).O000000o)) {
          return oo000o.O00000Oo("debuggable release cert app rejected");
        }
        return queryResult;
      }
      return oo000o.O00000Oo("single cert required");
    }
    catch (PackageManager.NameNotFoundException e)
    {
      String str = String.valueOf(packageName);
      if (str.length() != 0) {
        return oo000o.O00000Oo("no pkg ".concat(str));
      }
      return oo000o.O00000Oo(new String("no pkg "));
    }
  }
  
  private static Oooo000 O00000o(PackageInfo packageInfo, Oooo000... knownHashes)
  {
    Signature[] signatures = packageInfo.signatures;
    if (signatures == null) {
      return null;
    }
    // Only a package with a single signer can match; several signatures give null, just as missing
    // ones do.
    if (signatures.length != 1) {
      return null;
    }
    o0OoOo0 signatureHash = new o0OoOo0(packageInfo.signatures[0].toByteArray());
    // Returns the listed hash object itself, and the first equal entry wins.
    for (int i = 0; i < knownHashes.length; i++) {
      if (knownHashes[i].equals(signatureHash)) {
        return knownHashes[i];
      }
    }
    return null;
  }
  
  public static OooOO0O O00000oO(Context context)
  {
    com.google.android.gms.common.internal.oo000o.O00000oO(context);
    // The lock makes the first caller the only one to build the instance, and later calls return
    // it whatever Context they pass.
    synchronized (OooOO0O.class)
    {
      if (O00000o == null)
      {
        OooOo.O00000oO(context);
        O00000o = new OooOO0O(context);
      }
      return O00000o;
    }
  }
  
  public boolean O000000o(PackageInfo packageInfo)
  {
    if (packageInfo == null) {
      return false;
    }
    if (O000000o(packageInfo, false)) {
      return true;
    }
    // Entries past the first are accepted only when OooOO0.O00000oO also holds for this app's
    // context.
    return (O000000o(packageInfo, true)) && (OooOO0.O00000oO(O00000o0));
  }
  
  public boolean O00000o(int uid)
  {
    String[] pkgs = com.google.android.gms.common.OooOOo0.OooO0OO.O00000oO(O00000o0).O00000oO(uid);
    oo000o result = null;
    if ((pkgs != null) && (pkgs.length != 0))
    {
      int i = 0;
      oo000o next = result;
      // Stops at the first package that passes; if none pass, the last package's failure is kept.
      // For example, packages [a, b] with a failing and b passing return b's result, true.
      while (i < pkgs.length)
      {
        next = O00000Oo(pkgs[i], uid);
        if (next.O000000o) {
          break;
        }
        i++;
      }
      result = next;
    }
    else
    {
      result = oo000o.O00000Oo("no pkgs");
    }
    result.O000000o();
    return result.O000000o;
  }
}
