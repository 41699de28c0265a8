/*
 * Base client for one API. The constructor keeps the application context, API descriptor, options
 * and looper, and derives a key from the API plus the options. It then gets a shared manager for
 * the context, takes an instance id from it, and registers itself last. Calls go through O00000oO,
 * which prepares each call and hands it to the manager with a type code. Client settings are built
 * on demand from the options: account, scopes, context class name and package name.
 */
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.o00000;
import com.google.android.gms.common.api.internal.o0OO00O;
import com.google.android.gms.common.internal.oo000o;

import java.util.Collections;
import java.util.Set;

public class OooO<O extends com.google.android.gms.common.api.OooO00o.OooO0o> {
    private final Context O00000Oo;
    private final com.google.android.gms.common.api.OooO00o<O> O00000o0;
    private final OooOO0 O0000Oo;
    /**
     * Shared manager for the application context; this client registers with it, and every call is
     * sent through it.
     */
    protected final com.google.android.gms.common.api.internal.OooOO0 O00000oO;
    private final O O00000o;
    /**
     * Key derived from the API and the options, returned by O00000o().
     */
    private final com.google.android.gms.common.api.internal.OooO0O0<O> O000000o;
    /**
     * Id the manager hands out at construction.
     */
    private final int O0000OOo;
    private final Looper O0000O0o;
    private final com.google.android.gms.common.api.internal.Oooo000 O00000oo;

    public static class OooO00o {
        /**
         * Nothing is set on the builder, so the default settings get a new default mapper and the
         * main looper.
         */
        public static final OooO00o O00000o0 = new OooO00o_2().O00000o0();
        public final com.google.android.gms.common.api.internal.Oooo000 O00000oO;
        public final Looper O00000Oo;

        public static class OooO00o_2 {
            private com.google.android.gms.common.api.internal.Oooo000 O00000o0;
            private Looper O00000oO;

            /**
             * Rejects a null mapper with this message before storing it.
             */
            public OooO00o_2 O00000o(com.google.android.gms.common.api.internal.Oooo000 mapper) {
                oo000o.O000000o(mapper, "StatusExceptionMapper must not be null.");
                this.O00000o0 = mapper;
                return this;
            }

            public OooO00o O00000o0() {
                // Unset values are filled in here, so every built settings object has both a
                // mapper and a looper.
                if (this.O00000o0 == null) {
                    this.O00000o0 = new com.google.android.gms.common.api.internal.OooO00o();
                }
                if (this.O00000oO == null) {
                    this.O00000oO = Looper.getMainLooper();
                }
                OooO00o settings = new OooO00o(this.O00000o0, null, this.O00000oO, null);
                return settings;
            }
        }

        /**
         * Keeps only the mapper and the looper; the account argument is not stored.
         */
        private OooO00o(com.google.android.gms.common.api.internal.Oooo000 mapper, Account account, Looper looper) {
            this.O00000oO = mapper;
            this.O00000Oo = looper;
        }

        OooO00o(com.google.android.gms.common.api.internal.Oooo000 mapper, Account account, Looper looper, o000oOoO marker) {
            this(mapper, null, looper);
        }
    }

    @Deprecated
    public OooO(Context context, com.google.android.gms.common.api.OooO00o<O> api, O options, com.google.android.gms.common.api.internal.Oooo000 mapper) {
        // Wraps the mapper in settings whose looper defaults to the main looper.
        this(context, api, options, new OooO00o.OooO00o_2().O00000o(mapper).O00000o0());
    }

    public OooO(Context context, com.google.android.gms.common.api.OooO00o<O> api, O options, OooO00o settings) {
        oo000o.O000000o(context, "Null context is not permitted.");
        oo000o.O000000o(api, "Api must not be null.");
        oo000o.O000000o(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        // Only the application context is stored, not the context passed in.
        this.O00000Oo = context.getApplicationContext();
        this.O00000o0 = api;
        this.O00000o = options;
        this.O0000O0o = settings.O00000Oo;
        this.O000000o = com.google.android.gms.common.api.internal.OooO0O0.O00000Oo(this.O00000o0, this.O00000o);
        this.O0000Oo = new o0OO00O<>(this);
        this.O00000oO = com.google.android.gms.common.api.internal.OooOO0.O000000o(this.O00000Oo);
        this.O0000OOo = this.O00000oO.O00000oO();
        this.O00000oo = settings.O00000oO;
        // Registration comes last, so the manager receives an instance whose fields are all set.
        this.O00000oO.O00000oO(this);
    }

    private final <A extends com.google.android.gms.common.api.OooO00o.OooO0O0, T extends com.google.android.gms.common.api.internal.OooO0o<? extends OooOo00, A>> T O00000oO(int i, T call) {
        // Prepares the call before giving it to the manager with type code i; O00000o(T) uses code
        // 1 and returns the same call object.
        call.O00000o();
        this.O00000oO.O000000o(this, i, call);
        return call;
    }

    public com.google.android.gms.common.api.OooO00o.OooOO0 O00000o(Looper looper, com.google.android.gms.common.api.internal.OooOO0.OooO00o<O> callbacks) {
        com.google.android.gms.common.internal.OooO clientSettings = O00000o0().O00000oO();
        // The same callbacks object is passed both as the connection-callback argument and as the
        // failure-listener argument of the API's builder.
        return this.O00000o0.O00000o0().O00000o0(this.O00000Oo, looper, clientSettings, this.O00000o, callbacks, callbacks);
    }

    protected com.google.android.gms.common.internal.OooO.OooO00o O00000o0() {
        GoogleSignInAccount signInAccount;
        Set<Scope> set;
        Account account;
        com.google.android.gms.common.internal.OooO.OooO00o builder = new com.google.android.gms.common.internal.OooO.OooO00o();
        O options = this.O00000o;
        // Account choice: sign-in options with a non-null sign-in account give that account's
        // Account. Otherwise, options that supply an Account give that one, and any other options
        // give null. For example, sign-in options whose getter returns null fall through to the
        // second check.
        if (!(options instanceof com.google.android.gms.common.api.OooO00o.OooO0o.OooO0O0) || (signInAccount = ((com.google.android.gms.common.api.OooO00o.OooO0o.OooO0O0) options).O000000o()) == null) {
            O accountOptions = this.O00000o;
            account = accountOptions instanceof com.google.android.gms.common.api.OooO00o.OooO0o.OooO00o_2 ? ((com.google.android.gms.common.api.OooO00o.OooO0o.OooO00o_2) accountOptions).O00000oO() : null;
        } else {
            account = signInAccount.O00000o0();
        }
        com.google.android.gms.common.internal.OooO.OooO00o withAccount = builder.O00000o(account);
        O scopeOptions = this.O00000o;
        // Scopes come only from a sign-in account; otherwise the set is empty, never null.
        if (!(scopeOptions instanceof com.google.android.gms.common.api.OooO00o.OooO0o.OooO0O0) || (signInAccount = ((com.google.android.gms.common.api.OooO00o.OooO0o.OooO0O0) scopeOptions).O000000o()) == null) {
            set = Collections.emptySet();
        } else {
            set = signInAccount.O00000oo();
        }
        // The settings also record the context's class name and package name.
        return withAccount.O00000Oo(set).O00000Oo(this.O00000Oo.getClass().getName()).O00000oO(this.O00000Oo.getPackageName());
    }

    public com.google.android.gms.common.api.internal.OooO0O0<O> O00000o() {
        return this.O000000o;
    }

    public <A extends com.google.android.gms.common.api.OooO00o.OooO0O0, T extends com.google.android.gms.common.api.internal.OooO0o<? extends OooOo00, A>> T O00000o(T call) {
        return O00000oO(1, call);
    }

    public OooOO0 O00000oO() {
        return this.O0000Oo;
    }

    public Context O00000oo() {
        return this.O00000Oo;
    }

    public Looper O0000OOo() {
        return this.O0000O0o;
    }

    public final int O0000Oo0() {
        return this.O0000OOo;
    }

    public o00000 O00000o0(Context context, Handler handler) {
        // Builds fresh settings on every call and passes them along with the context and handler.
        return new o00000(context, handler, O00000o0().O00000oO());
    }
}
