/*
 * Result converter that ignores its input and always returns null.
 */
package com.google.android.gms.common.internal;

final class o00000O0 implements PendingResultUtil.ResultConverter {

  @Override
  public final Object convert(final com.google.android.gms.common.api.Result result) {
    return null;
  }
}
