/*
 * Extends Api.Client with a sign-in request taking a zae argument and a connect call made without
 * callbacks.
 */
package app.security;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.internal.zae;

public abstract interface SignInCallbacks
  extends Api.Client
{
  public abstract void requestSignIn(zae callbacks);

  public abstract void connectNoCallbacks();
}
