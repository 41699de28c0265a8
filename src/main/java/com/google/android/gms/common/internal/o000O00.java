/*
 * Stub base for the IGoogleCertificatesApi binder interface. Its static helper turns a binder into
 * o000O0o: null gives null, a same-process o000O0o is returned as is, and any other binder is
 * wrapped in the o000Oo0 proxy.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.BinderStub;

public abstract class o000O00 extends BinderStub implements o000O0o {
    protected o000O00() {
        super(null);
    }

    public static o000O0o O00000o0(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (localInterface instanceof o000O0o) {
            return (o000O0o) localInterface;
        }
        return new o000Oo0(binder);
    }
}
