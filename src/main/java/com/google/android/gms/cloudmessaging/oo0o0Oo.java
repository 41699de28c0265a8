/*
 * Handler bound to a supplied Looper that passes every message, on that looper's thread, to the
 * OooO0O0 it was built with.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Looper;
import android.os.Message;

import app.LooperHandler;

final class oo0o0Oo
  extends LooperHandler
{
  private final OooO0O0 O000000o;
  
  oo0o0Oo(OooO0O0 handler, Looper looper)
  {
    super(looper);
    O000000o = handler;
  }
  
  @Override
  public final void handleMessage(Message msg)
  {
    O000000o.O00000o(msg);
  }
}
