/*
 * Builds the sign-in client for the Api framework, returning a SignInClientImpl bound to the given
 * looper, client settings and connection listeners.
 */
package app.security;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

final class SignInClientBuilder
  extends Api.AbstractClientBuilder
{
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener)
  {
    // Casting null succeeds in Java, so a null options value reaches the DEFAULT fallback on the
    // next line. An options object of any other type throws ClassCastException here.
    SignInOptions signInOptions = (SignInOptions)options;
    SignInOptions effectiveOptions = signInOptions == null ? SignInOptions.DEFAULT : signInOptions;
    // The bundle argument is produced from the same clientSettings object by the library's helper,
    // so both arguments come from one source.
    return new SignInClientImpl(context, looper, true, clientSettings, SignInClientImpl.createBundleFromClientSettings(clientSettings), connectionCallbacks, failedListener);
  }
}
