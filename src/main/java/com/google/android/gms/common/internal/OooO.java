/*
 * Holds immutable client settings: an optional account, a base scope set, per-API entries that
 * each carry their own scopes, a view, an int, two strings, an hl value and a flag. The nested
 * builder OooO00o gathers values and hands them to the constructor in O00000oO(). The constructor
 * computes the union of the base scopes and all per-API scopes once, and O00000o(api) merges one
 * API's scopes on each call. The only mutable state is the Integer written by O00000o(Integer) and
 * read by O00000oo(); it starts as null.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.security.O00Oo0;
import app.security.hl;

public final class OooO {
    private Integer O0000o0O;
    private final Account O00000Oo;
    private final Set<Scope> O00000o0;
    private final Map<com.google.android.gms.common.api.OooO00o<?>, OooO0O0> O00000o;
    private final View O0000Oo0;
    private final int O0000OOo;
    private final String O00000oo;
    private final String O0000Oo;
    private final hl O000000o;
    private final boolean O0000O0o;
    private final Set<Scope> O00000oO;

    /**
     * The builder passes its O0000Oo0 as primaryName and its O00000oo as secondaryName. So builder
     * O00000oO(String) feeds O0000OOo(), and builder O00000Oo(String) feeds O0000O0o().
     */
    public OooO(Account account, Set<Scope> scopes, Map<com.google.android.gms.common.api.OooO00o<?>, OooO0O0> apiSettings, int number,
            View view, String primaryName, String secondaryName, hl config, boolean flag) {
        O00000Oo = account;
        // A null set becomes empty. A non-null set is wrapped read-only, so later changes to the
        // caller's set still show through this object.
        O00000o0 = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        if (apiSettings == null) {
            apiSettings = Collections.emptyMap();
        }
        O00000o = apiSettings;
        O0000Oo0 = view;
        O0000OOo = number;
        O00000oo = primaryName;
        O0000Oo = secondaryName;
        O000000o = config;
        O0000O0o = flag;
        // Union of the given scopes and the scopes of every API entry.
        Set allScopes = new HashSet<>(O00000o0);
        for (OooO0O0 settings : apiSettings.values()) {
            allScopes.addAll(settings.O00000o0);
        }
        // Snapshot taken at construction: base {a} with entries {b} and {a,c} gives {a,b,c}.
        O00000oO = Collections.unmodifiableSet(allScopes);
    }

    // Falls back to a placeholder Google account when none was set.
    public final Account O000000o() {
        Account account = O00000Oo;
        if (account != null) {
            return account;
        }
        // A new Account object is built on every call when none is stored.
        return new Account("<<default account>>", "com.google");
    }

    public final Set<Scope> O00000Oo() {
        return O00000oO;
    }

    /**
     * Unlike O000000o(), this has no placeholder fallback and yields null without an account.
     */
    @Deprecated
    public final String O00000o() {
        Account account = O00000Oo;
        if (account != null) {
            return account.name;
        }
        return null;
    }

    // Returns the base scopes plus any scopes registered for the given API.
    public final Set<Scope> O00000o(com.google.android.gms.common.api.OooO00o<?> api) {
        OooO0O0 settings = O00000o.get(api);
        // If the API has no entry or an empty scope set, the shared read-only base set is
        // returned. Otherwise a fresh mutable copy is returned: base {a} plus {b} gives {a,b}.
        if (settings != null && !settings.O00000o0.isEmpty()) {
            Set scopes = new HashSet<>(O00000o0);
            scopes.addAll(settings.O00000o0);
            return scopes;
        }
        return O00000o0;
    }

    /**
     * This is the only non-final field; it stays null until this setter runs.
     */
    public final void O00000o(Integer value) {
        O0000o0O = value;
    }

    public final Account O00000o0() {
        return O00000Oo;
    }

    public final Set<Scope> O00000oO() {
        return O00000o0;
    }

    public final Integer O00000oo() {
        return O0000o0O;
    }

    public final String O0000O0o() {
        return O0000Oo;
    }

    public final String O0000OOo() {
        return O00000oo;
    }

    public final hl O0000Oo() {
        return O000000o;
    }

    /**
     * Builder defaults are int 0, hl.O00000o0 and flag false. A map left null becomes an empty map
     * in the constructor.
     */
    public static final class OooO00o {
        private Map<com.google.android.gms.common.api.OooO00o<?>, OooO0O0> O000000o;
        private O00Oo0<Scope> O00000o;
        private boolean O00000o0;
        private Account O00000oO;
        private String O00000oo;
        private View O0000OOo;
        private String O0000Oo0;
        private int O00000Oo = 0;
        private hl O0000Oo = hl.O00000o0;

        public final OooO00o O00000Oo(String value) {
            O00000oo = value;
            return this;
        }

        /**
         * The set is created lazily, and repeated calls add to it. If this is never called, null
         * reaches the constructor, which turns it into an empty set.
         */
        public final OooO00o O00000Oo(Collection<Scope> scopes) {
            if (O00000o == null) {
                O00000o = new O00Oo0<>();
            }
            O00000o.addAll(scopes);
            return this;
        }

        public final OooO00o O00000o(Account account) {
            O00000oO = account;
            return this;
        }

        public final OooO00o O00000oO(String value) {
            O0000Oo0 = value;
            return this;
        }

        public final OooO O00000oO() {
            return new OooO(O00000oO, O00000o, O000000o, O00000Oo, O0000OOo, O0000Oo0, O00000oo, O0000Oo, O00000o0);
        }
    }

    /**
     * Per-API entry; its public scope set is read both when the union is built and by
     * O00000o(api).
     */
    public static final class OooO0O0 {
        public Set<Scope> O00000o0;
    }
}
