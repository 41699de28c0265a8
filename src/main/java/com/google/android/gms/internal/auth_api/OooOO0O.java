/*
 * GmsClient subclass for the credentials service: it fixes the start action and descriptor the
 * base class binds with, turns the connected binder into a local or proxy interface, and supplies
 * the stored options' bundle as extra request args. The options are settled once in the
 * constructor and not replaced afterwards.
 */
package com.google.android.gms.internal.auth_api;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class OooOO0O extends GmsClient {
    private final com.google.android.gms.auth.OooO00o.OooO00o.OooO00o_2 O00000o0;

    public OooOO0O(Context context, Looper looper, ClientSettings clientSettings, com.google.android.gms.auth.OooO00o.OooO00o.OooO00o_2 options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 68, clientSettings, connectionCallbacks, onConnectionFailedListener);
        // Null options fall back to the OooO00o_2 default, so the copy below always has a source.
        if (options == null) {
            options = com.google.android.gms.auth.OooO00o.OooO00o.OooO00o_2.O00000o;
        }
        // Copy of the options with a fresh random token attached.
        options = new com.google.android.gms.auth.OooO00o.OooO00o.OooO00o_2.OooO00o_3(options).O000000o(OooO0O0.O00000oO()).O000000o();
        this.O00000o0 = options;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        if (service == null) {
            return null;
        }
        IInterface serviceInterface = service.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        // A same-process service object is returned directly; a remote one gets an OooOOO proxy.
        if (serviceInterface instanceof OooOOOO) {
            return serviceInterface;
        }
        return new OooOOO(service);
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        return this.O00000o0.O000000o();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }
}
