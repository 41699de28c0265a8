/*
 * A GoogleApi client over GoogleSignInOptions. Its two public methods hand work to OooOOO and wrap
 * the pending result as a void ResultTask. Each first asks O0000Oo for a backend state, which is
 * cached in a static field shared by all instances. It passes true only when that state is
 * O00000Oo (3).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.dynamite.DynamiteModule;

import app.security.ResultTask;

public class OooO0OO extends GoogleApi<GoogleSignInOptions> {

    // Takes the account out of a OooO0o result.
    static final class OooO0O0 implements PendingResultUtil.ResultConverter {
        private OooO0O0() {}
        @Override
        public final Object convert(Result result) {
            return ((OooO0o) result).O00000o();
        }
    }

    // Backend states; O00000o0 means not yet worked out.
    final static class OooO00o {
        public static final int O000000o;
        public static final int O00000Oo;
        public static final int O00000o;
        public static final int O00000o0 = 1;
        private static final int O00000oO[] = { 1, 2, 3, 4 };

        static {
            O000000o = 2;
            O00000Oo = 3;
            O00000o = 4;
        }
    }

    private static final OooO0O0 O00000Oo = new OooO0O0();
    /**
     * Static cache of the backend state. It starts at 1 and, after the first check, holds 2, 3 or
     * 4; no code in this class resets it.
     */
    private static int O00000o;
    static {
        O00000o = OooO00o.O00000o0;
    }

    OooO0OO(Context context,
            GoogleSignInOptions googleSignInOptions) {
        super(context, com.google.android.gms.auth.OooO00o.OooO00o.O00000oo, googleSignInOptions,
                new com.google.android.gms.common.api.internal.OooO00o());
    }

    // Works out once whether Play services, the fallback module or neither is usable, and caches it.
    private final int O0000Oo() {
        int state;
        synchronized (this) {
            if (O00000o == 1) {
                Context context = O00000oo();
                com.google.android.gms.common.OooO0O0 availability = com.google.android.gms.common.OooO0O0.O00000o0();

                int errorCode = availability.O00000Oo(context,
                        12451000);
                // A zero code selects state 4. For example, a first call that gets 0 caches 4, and
                // later calls from any instance return 4 without checking.
                if (errorCode == 0) {
                    O00000o = OooO00o.O00000o;
                } else if (availability.O00000o(context,
                        errorCode, null) != null
                        || DynamiteModule.O000000o(context, "com.google.android.gms.auth.api.fallback") == 0) {
                    O00000o = OooO00o.O000000o;
                } else {
                    O00000o = OooO00o.O00000Oo;
                }
            }
            state = O00000o;
        }
        return state;
    }

    public ResultTask<Void> O000000o() {
        // The flag is true only in state 3. O0000Oo is evaluated after the first two arguments, so
        // the first call of either method may run the availability check.
        return PendingResultUtil.toVoidTask(com.google.android.gms.auth.api.signin.internal.OooOOO.O00000Oo(O00000oO(),
                O00000oo(), O0000Oo() == OooO00o.O00000Oo));
    }

    public ResultTask<Void> O00000Oo() {
        return PendingResultUtil.toVoidTask(com.google.android.gms.auth.api.signin.internal.OooOOO.O000000o(O00000oO(),
                O00000oo(), O0000Oo() == OooO00o.O00000Oo));
    }
}
