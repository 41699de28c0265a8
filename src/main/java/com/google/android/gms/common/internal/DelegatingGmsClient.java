/*
 * A GmsClient that hands service-interface creation and connect-state changes to an
 * Api.SimpleClient held in delegate. It answers its O00000o and O00000oO string hooks from the
 * delegate's O00000oO and O00000Oo respectively.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public class DelegatingGmsClient<T extends IInterface> extends GmsClient<T> {
    private Api.SimpleClient<T> delegate;

    @Override
    protected T createServiceInterface(IBinder binder) {
        return delegate.createServiceInterface(binder);
    }

    @Override
    protected void onSetConnectState(int state, T service) {
        // The delegate receives the state number and service object exactly as the superclass
        // passes them.
        delegate.setState(state, service);
    }

    public Api.SimpleClient<T> getDelegate() {
        return this.delegate;
    }

    @Override
    protected String O00000o() {
        return this.delegate.O00000oO();
    }

    @Override
    protected String O00000oO() {
        return this.delegate.O00000Oo();
    }

    protected DelegatingGmsClient() {
        super((Context) null, (Looper) null, 0, (ClientSettings) null,
                (GoogleApiClient.ConnectionCallbacks) null,
                (GoogleApiClient.OnConnectionFailedListener) null);
    }
}
