/*
 * Checks a package name and certificate holder against a certificate service that is loaded once
 * from a dynamite module, and reports the outcome as an oo000o result instead of throwing.
 * O00000oO stores the application context; both the module load and the package manager handed to
 * the service come from that context. O00000o0 is the entry point. It relaxes StrictMode disk
 * reads around the private worker, which creates the shared service lazily under a lock object.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.os.RemoteException;
import android.os.StrictMode;

import com.google.android.gms.common.internal.o000O00;
import com.google.android.gms.common.internal.o000O0o;
import com.google.android.gms.dynamite.DynamiteModule;

import app.security.ObjectWrapping;

final class OooOo {
    private static Context O00000Oo;
    private static final Object O000000o = new Object();
    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees the fully built
     * service.
     */
    private static volatile o000O0o O00000o;

    private static oo000o O000000o(String str, Oooo000 hash, boolean allowDebug, boolean extraFlag) {
        try {
            // Double-checked: the unlocked test skips the lock once the service exists, and the
            // second test inside the lock keeps two threads from both loading the module.
            if (O00000o == null) {
                com.google.android.gms.common.internal.oo000o.O00000oO(O00000Oo);
                synchronized (O000000o) {
                    if (O00000o == null) {
                        O00000o = o000O00.O00000o0(DynamiteModule.O00000o(O00000Oo, DynamiteModule.O000000o, "com.google.android.gms.googlecertificates").O00000oO("com.google.android.gms.common.GoogleCertificatesImpl"));
                    }
                }
            }
        } catch (DynamiteModule.OooO00o e) {
            String valueOf = String.valueOf(e.getMessage());
            // A module load failure becomes a failed result that carries the exception; a message
            // of empty text leaves just the prefix.
            return oo000o.O000000o(valueOf.length() != 0 ? "module init: ".concat(valueOf) : new String("module init: "), e);
        }
        com.google.android.gms.common.internal.oo000o.O00000oO(O00000Oo);
        // A fresh request is built from the caller's arguments on every call and sent with the
        // wrapped package manager.
        zzj request = new zzj(str, hash, allowDebug, extraFlag);
        try {
            if (O00000o.O00000Oo(request, ObjectWrapping.wrap(O00000Oo.getPackageManager()))) {
                return oo000o.O00000Oo();
            }
            // The message is built lazily; it reports whether the certificate would pass with debug certificates allowed
            return oo000o.O00000Oo(() -> oo000o.O00000o0(str, hash, allowDebug, !allowDebug && O000000o(str, hash, true, false).O000000o));
        } catch (RemoteException e2) {
            // A failed binder call becomes a failed result rather than an exception.
            return oo000o.O000000o("module call", e2);
        }
    }

    static oo000o O00000o0(String str, Oooo000 hash, boolean allowDebug, boolean extraFlag) {
        // The earlier policy is restored in finally, so the relaxation lasts only for this check,
        // even if it throws.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            return O000000o(str, hash, allowDebug, extraFlag);
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
    }

    static void O00000oO(Context context) {
        synchronized (OooOo.class) {
            // Only the first non-null context is kept, and it is its application context, so later
            // calls cannot replace it.
            if (O00000Oo == null && context != null) {
                O00000Oo = context.getApplicationContext();
            }
        }
    }
}
