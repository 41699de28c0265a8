/*
 * Completes a request that expects no payload: a reply whose "ack" boolean is true succeeds with
 * null, and any other reply fails with error code 4.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

final class o000oOoO
  extends o00Oo0<Void>
{
  o000oOoO(int code, int id, Bundle body)
  {
    super(code, 2, body);
  }
  
  @Override
  final void O00000oO(Bundle reply)
  {
    if (reply.getBoolean("ack", false))
    {
      O00000Oo(null);
      return;
    }
    O00000o(new o00O0O(4, "Invalid response to one way request"));
  }
  
  @Override
  final boolean O00000Oo()
  {
    return true;
  }
}
