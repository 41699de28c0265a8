/*
 * Request whose reply carries a "data" bundle; that bundle, or Bundle.EMPTY when it is absent,
 * becomes the result, and O00000Oo() reports false.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

final class oo000o
  extends o00Oo0<Bundle>
{
  oo000o(int code, int usage, Bundle body)
  {
    super(code, 1, body);
  }
  
  @Override
  final void O00000oO(Bundle reply)
  {
    Bundle bundle = reply.getBundle("data");
    if (bundle == null) {
      bundle = Bundle.EMPTY;
    }
    O00000Oo(bundle);
  }
  
  @Override
  final boolean O00000Oo()
  {
    return false;
  }
}
