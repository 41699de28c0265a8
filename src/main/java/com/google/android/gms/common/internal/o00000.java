/*
 * Bridges a status callback into a CompletionSource. Depending on the status check, it either
 * takes the client's result, maps it and sets it as the result, or converts the status and sets it
 * as the exception.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import support.CompletionSource;

final class o00000 implements com.google.android.gms.common.api.OooOO0O.OooO00o {

  private final com.google.android.gms.common.api.OooOO0O O00000o0;
  private final CompletionSource O00000Oo;
  private final o00Ooo.OooO0O0 O00000oO;
  private final o00Ooo.OooO00o O000000o;

  o00000(com.google.android.gms.common.api.OooOO0O client, CompletionSource resultHolder, o00Ooo.OooO00o resultMapper, o00Ooo.OooO0O0 errorConverter) {
    this.O00000o0 = client;
    this.O00000Oo = resultHolder;
    this.O000000o = resultMapper;
    this.O00000oO = errorConverter;
  }

  @Override
  public final void O00000Oo(Status status) {
    if (status.O00000o()) {
      // The result is requested with a timeout of zero milliseconds.
      final com.google.android.gms.common.api.OooOo00 result = this.O00000o0.O00000o(0L, TimeUnit.MILLISECONDS);
      this.O00000Oo.setResult(this.O000000o.O00000oO(result));
      // Returning here keeps the holder from getting both a result and an exception.
      return;
    }
    this.O00000Oo.setException(this.O00000oO.O00000o(status));
  }

}
