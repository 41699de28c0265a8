/*
 * Turns a Status into the error value by delegating to OooO0O0.O000000o.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

final class o000000O implements o00Ooo.OooO0O0 {

  @Override
  public final com.google.android.gms.common.api.OooO0O0 O00000o(final Status status) {
    return OooO0O0.O000000o(status);
  }

}
