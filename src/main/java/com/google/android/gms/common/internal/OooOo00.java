package com.google.android.gms.common.internal;

import android.content.Context;
import android.util.SparseIntArray;

/**
 * Caches the availability results of {@link com.google.android.gms.common.OooO0OO} per minimum version.
 */
public class OooOo00 {

  private com.google.android.gms.common.OooO0OO O00000Oo;
  private final SparseIntArray O000000o = new SparseIntArray();

  public OooOo00(com.google.android.gms.common.OooO0OO availabilityChecker) {
    oo000o.O00000oO(availabilityChecker);
    this.O00000Oo = availabilityChecker;
  }

  /**
   * Returns the cached availability for the client's minimum version, querying it when it was not cached before.
   */
  public int O000000o(Context context, com.google.android.gms.common.api.OooO00o.OooOO0 client) {
    oo000o.O00000oO(context);
    oo000o.O00000oO(client);
    // When O0000OOo() is false, the method returns 0 without reading or filling the cache.
    if (!client.O0000OOo()) {
      return 0;
    }
    int minimumVersion = client.b_();
    // -1 means the version has not been cached yet.
    int result = O000000o.get(minimumVersion, -1);
    if (result != -1) {
      return result;
    }
    // A higher version already cached as available also counts as available.
    int i = 0;
    while (true) {
      if (i >= O000000o.size()) {
        result = -1;
        break;
      }
      int keyAt = O000000o.keyAt(i);
      // For example, if 20 is cached as 0 and the minimum is 15, the result is 0 without a new
      // check.
      if (keyAt > minimumVersion && O000000o.get(keyAt) == 0) {
        result = 0;
        break;
      }
      i++;
    }
    if (result == -1) {
      result = O00000Oo.O00000Oo(context, minimumVersion);
    }
    // Every result is cached under this minimum version, including one inferred from a higher
    // version.
    O000000o.put(minimumVersion, result);
    return result;
  }

  /**
   * Clears the cache of all saved version checks.
   */
  public void O000000o() {
    O000000o.clear();
  }
}
