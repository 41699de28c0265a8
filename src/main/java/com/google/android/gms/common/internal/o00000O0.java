package com.google.android.gms.common.internal;

final class o00000O0 implements o00Ooo.OooO00o {

  @Override
  public final Object O00000oO(final com.google.android.gms.common.api.OooOo00 result) {
    return null;
  }
}
