/*
 * Result of a certificate check: a success flag with an optional message and cause. Success is one
 * shared instance, and failures come from the static factories. The Callable factory returns the
 * o0ooOOo subclass, which defers the message. O00000o0 with four arguments formats failure
 * details, including a SHA-1 digest of the certificate bytes.
 */
package com.google.android.gms.common;

import android.util.Log;

import com.google.android.gms.common.util.OooOOOO;

import java.util.concurrent.Callable;

class oo000o {
    /**
     * Shared success instance with no message or cause, so a successful check allocates nothing.
     */
    private static final oo000o O00000o0 = new oo000o(true, null, null);
    final boolean O000000o;
    private final Throwable O00000Oo;
    private final String O00000oO;

    oo000o(boolean success, String message, Throwable cause) {
        this.O000000o = success;
        this.O00000oO = message;
        this.O00000Oo = cause;
    }

    static oo000o O000000o(String message, Throwable cause) {
        return new oo000o(false, message, cause);
    }

    static oo000o O00000Oo() {
        return O00000o0;
    }

    static oo000o O00000Oo(String message) {
        return new oo000o(false, message, null);
    }

    String O00000o0() {
        return this.O00000oO;
    }

    /**
     * OooOo passes a lambda that may run a second certificate check, and that check runs only when
     * the message is read.
     */
    static oo000o O00000Oo(Callable<String> callable) {
        return new o0ooOOo(callable);
    }

    final void O000000o() {
        if (!this.O000000o && Log.isLoggable("GoogleCertificatesRslt", 3)) {
            if (this.O00000Oo != null) {
                O00000o0();
            } else {
                O00000o0();
            }
        }
    }

    static String O00000o0(String str, Oooo000 hash, boolean allowDebug, boolean debugCertRejected) {
        // OooOo passes true only when a check made with debug certificates disallowed would pass
        // with them allowed.
        String reason = debugCertRejected ? "debug cert rejected" : "not whitelisted";
        // Digests the holder's full bytes, not just the 25-byte prefix behind hashCode, then turns
        // the digest into text.
        String digestHex = OooOOOO.O00000Oo(com.google.android.gms.common.util.OooO00o.O00000o("SHA-1").digest(hash.O00000oO()));
        return String.format("", reason, str, digestHex, Boolean.valueOf(allowDebug), "12451009.false");
    }
}
