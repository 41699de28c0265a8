/*
 * Adds to GooglePlayServicesUtilLight a static shortcut to its remote Resources lookup and a copy
 * of its version-code constant.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.res.Resources;

public final class OooO
  extends GooglePlayServicesUtilLight
{
  /**
   * Same value as GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE, fixed when the class initializes.
   */
  @Deprecated
  public static final int O00000Oo = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
  
  public static Resources O00000o0(Context context)
  {
    return GooglePlayServicesUtilLight.getRemoteResource(context);
  }
}
