package com.google.android.gms.common;

import android.content.Context;
import android.content.res.Resources;

public final class OooO
  extends OooOO0
{
  /**
   * Same value as OooOO0.O00000o, fixed when the class initializes.
   */
  @Deprecated
  public static final int O00000Oo = OooOO0.O00000o;
  
  public static Resources O00000o0(Context context)
  {
    return OooOO0.O00000Oo(context);
  }
}
