/*
 * Describes one API: a name, the builder that creates its clients, and the key that identifies
 * those clients. Nested types define the option kinds a client accepts, the client contract, and a
 * contract for turning an IBinder into a service interface. The constructor requires a builder and
 * a key, and the getters hand them back.
 */
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.oo000o;

import java.util.Set;

public final class OooO00o<O extends OooO00o.OooO0o> {
    private final OooO00o_2<?, O> O00000o;
    private final String O000000o;
    private final OooOO0O<?> O00000o0;

    public static class OooO<T extends OooO0O0, O> {
    }

    public static final class OooOO0O<C extends OooOO0> extends OooO0OO<C> {
    }

    public static class OooO0OO<C extends OooO0O0> {
    }

    public interface OooO0o {

        /**
         * Options that supply an Account; client settings use it when the options give no sign-in
         * account.
         */
        public interface OooO00o_2 extends OooO0o {
            Account O00000oO();
        }

        /**
         * Options that supply a sign-in account, whose account and scopes take precedence in
         * client settings.
         */
        public interface OooO0O0 extends OooO0o {
            GoogleSignInAccount O000000o();
        }
    }

    public interface OooO0O0 {
    }

    public interface OooOO0 extends OooO0O0 {
        boolean O000000o();

        void O00000Oo(com.google.android.gms.common.internal.OooOo accountAccessor, Set<Scope> scopes);

        void O00000o0(com.google.android.gms.common.internal.OooO0o.OooO0OO callbacks);

        void O00000oO(com.google.android.gms.common.internal.OooO0o.OooO callbacks);

        boolean O00000oo();

        void O0000O0o();

        boolean O0000OOo();

        Set<Scope> O0000Oo();

        String O0000Oo0();

        Feature[] O0000OoO();

        boolean O0000Ooo();

        int b_();
    }

    public static class OooO00o_2<T extends OooOO0, O> extends OooO<T, O> {
        @Deprecated
        public T O00000o0(Context context, Looper looper, com.google.android.gms.common.internal.OooO clientSettings, O options, com.google.android.gms.common.api.OooOO0.OooO00o callbacks, com.google.android.gms.common.api.OooOO0.OooO0O0 listener) {
            throw null;
        }
    }

    /**
     * O00000o0 converts a binder into the service interface T, and O00000Oo receives a code
     * together with such a service.
     */
    public interface OooOOO0_2<T extends IInterface> extends OooO0O0 {
        String O00000Oo();

        void O00000Oo(int code, T service);

        T O00000o0(IBinder binder);

        String O00000oO();
    }

    /**
     * The name is stored without a check, so it may be null; the builder and the key may not.
     */
    public <C extends OooOO0> OooO00o(String name, OooO00o_2<C, O> clientBuilder, OooOO0O<C> clientKey) {
        oo000o.O000000o(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        oo000o.O000000o(clientKey, "Cannot construct an Api with a null ClientKey");
        this.O000000o = name;
        this.O00000o = clientBuilder;
        this.O00000o0 = clientKey;
    }

    public final String O00000Oo() {
        return this.O000000o;
    }

    public final OooO0OO<?> O00000o() {
        OooOO0O<?> clientKey = this.O00000o0;
        if (clientKey != null) {
            return clientKey;
        }
        // Reached only when the key is null; the constructor checks the key before storing it.
        throw new IllegalStateException("This API was constructed with null client keys. This should not be possible.");
    }

    public final OooO00o_2<?, O> O00000o0() {
        // The state check fails with this message when no builder is stored.
        oo000o.O00000o(this.O00000o != null, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
        return this.O00000o;
    }
}
