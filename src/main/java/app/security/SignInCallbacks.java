package app.security;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.internal.OooO0OO;

/**
 * Extends Api.Client, so implementations fit wherever an Api.Client is expected.
 */
public abstract interface SignInCallbacks
  extends Api.Client
{
  public abstract void requestSignIn(OooO0OO callbacks);

  public abstract void connectNoCallbacks();
}
