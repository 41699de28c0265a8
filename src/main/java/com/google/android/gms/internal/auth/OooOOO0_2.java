package com.google.android.gms.internal.auth;

import android.os.IBinder;

// Proxy for a remote IAuthService binder; OooOO0O declares no calls, so it only holds the binder.
final class OooOOO0_2 implements OooOO0O {
    private final IBinder O000000o;

    OooOOO0_2(IBinder binder) {
        this.O000000o = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.O000000o;
    }
}
