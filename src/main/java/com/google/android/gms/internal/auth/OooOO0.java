/*
 * GmsClient subclass that binds to the auth service under the start action and descriptor it
 * returns, passing a fixed id and the client settings to the base class. When the base class
 * delivers the connected binder, createServiceInterface turns it into a local or proxy interface.
 * Non-null proxy options are rejected at construction.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class OooOO0 extends GmsClient {
   /**
    * Created once, so every getGetServiceRequestExtraArgs call returns this same empty Bundle
    * instance.
    */
   private final Bundle O00000o0 = new Bundle();

   public OooOO0(Context context, Looper looper, ClientSettings clientSettings, com.google.android.gms.auth.OooO00o.OooO0OO proxyOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
      super(context, looper, 16, clientSettings, connectionCallbacks, onConnectionFailedListener);
      // Options are not supported by this client.
      if (proxyOptions != null) {
         throw new NoSuchMethodError();
      }
   }

   public final IInterface createServiceInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         // A binder living in this process answers with its own local interface; otherwise a proxy
         // is built around the remote binder.
         IInterface inf = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
         return (IInterface)(inf instanceof OooOO0O ? (OooOO0O)inf : new OooOOO0_2(binder));
      }
   }

   public final boolean requiresSignIn() {
      ClientSettings clientSettings = this.getClientSettings();
      // True only when an account name is set and the settings list scopes for the AuthProxy API;
      // an empty name or no scopes gives false.
      return !TextUtils.isEmpty(clientSettings.getAccountName()) && !clientSettings.getApplicableScopes(com.google.android.gms.auth.api.AuthProxy.API).isEmpty();
   }

   public final Bundle getGetServiceRequestExtraArgs() {
      return this.O00000o0;
   }

   public final String getStartServiceAction() {
      return "com.google.android.gms.auth.service.START";
   }

   public final String getServiceDescriptor() {
      return "com.google.android.gms.auth.api.internal.IAuthService";
   }

   public final int getMinApkVersion() {
      return 12451000;
   }
}
