/*
 * Declares the credentials, Google sign-in and proxy API entries, each naming a client builder and
 * a client key, plus the credentials options type and its builder. OooO00o_3 collects values, and
 * OooO00o_2 copies them into final fields. The credentials builder OooO receives those options,
 * and their Bundle method flattens them; equals and hashCode both read the same three fields.
 */
package com.google.android.gms.auth.OooO00o;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.OooOOO0_2;
import com.google.android.gms.common.internal.o00Oo0;
import com.google.android.gms.internal.auth_api.OooOO0O;

public final class OooO00o {
    public static final com.google.android.gms.common.api.OooO00o.OooOO0O<OooOO0O> O000000o = new com.google.android.gms.common.api.OooO00o.OooOO0O<>();
    public static final com.google.android.gms.common.api.OooO00o.OooOO0O<com.google.android.gms.auth.api.signin.internal.OooOO0O> O00000oO = new com.google.android.gms.common.api.OooO00o.OooOO0O<>();
    /**
     * Builders sit above the API entries that use them because static fields initialize in textual
     * order; moving them below the entries would hand those entries null builders.
     */
    private static final com.google.android.gms.common.api.OooO00o.OooO00o_2<OooOO0O, OooO00o_2> O0000OOo = new OooO();
    private static final com.google.android.gms.common.api.OooO00o.OooO00o_2<com.google.android.gms.auth.api.signin.internal.OooOO0O, GoogleSignInOptions> O0000Oo0 = new OooOO0();
    /**
     * Re-exports the proxy API entry; reading it first initializes OooO0O0.
     */
    @Deprecated
    public static final com.google.android.gms.common.api.OooO00o<OooO0OO> O00000o0 = OooO0O0.O00000Oo;
    public static final com.google.android.gms.common.api.OooO00o<OooO00o_2> O00000o = new com.google.android.gms.common.api.OooO00o<>("Auth.CREDENTIALS_API", OooO00o.O0000OOo, OooO00o.O000000o);
    public static final com.google.android.gms.common.api.OooO00o<GoogleSignInOptions> O00000oo = new com.google.android.gms.common.api.OooO00o<>("Auth.GOOGLE_SIGN_IN_API", OooO00o.O0000Oo0, OooO00o.O00000oO);
    @Deprecated
    public static final com.google.android.gms.auth.api.proxy.OooO00o O0000Oo = OooO0O0.O00000oO;
    public static final com.google.android.gms.auth.api.credentials.OooO00o O00000Oo = new com.google.android.gms.internal.auth_api.OooOO0();
    public static final com.google.android.gms.auth.api.signin.OooO0O0 O0000O0o = new OooOOO0_2();

    // Options of the credentials API: consumer package, forced save dialog and log session id.
    @Deprecated
    public static class OooO00o_2 implements com.google.android.gms.common.api.OooO00o.OooO0o {
        /**
         * Default options from an untouched builder: no consumer package, force save dialog false,
         * no log session id.
         */
        public static final OooO00o.OooO00o_2 O00000o = new OooO00o_3().O000000o();
        private final String O000000o;
        private final boolean O00000Oo;
        private final String O00000oO;

        /**
         * Copies the builder's values, so builder changes made afterwards don't reach these
         * options.
         */
        public OooO00o_2(OooO00o_3 credentialsOptionsBuilder) {
            this.O000000o = credentialsOptionsBuilder.O00000Oo;
            this.O00000Oo = credentialsOptionsBuilder.O00000o0;
            this.O00000oO = credentialsOptionsBuilder.O00000o;
        }

        /**
         * Keys and values mirror the three fields; unset strings are stored as null entries.
         */
        public final Bundle O000000o() {
            Bundle bundle = new Bundle();
            bundle.putString("consumer_package", this.O000000o);
            bundle.putBoolean("force_save_dialog", this.O00000Oo);
            bundle.putString("log_session_id", this.O00000oO);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OooO00o.OooO00o_2)) {
                return false;
            }
            OooO00o.OooO00o_2 credentialsOptions = (OooO00o.OooO00o_2) obj;
            // Strings go through o00Oo0.O00000Oo; the flag is compared by value.
            return o00Oo0.O00000Oo(this.O000000o, credentialsOptions.O000000o) && this.O00000Oo == credentialsOptions.O00000Oo && o00Oo0.O00000Oo(this.O00000oO, credentialsOptions.O00000oO);
        }

        @Override
        public int hashCode() {
            return o00Oo0.O00000oO(this.O000000o, this.O00000Oo, this.O00000oO);
        }

        // Builder of the credentials options.
        @Deprecated
        public static class OooO00o_3 {
            /**
             * Starts at FALSE: the options constructor unboxes it, and a null would throw
             * NullPointerException there.
             */
            protected Boolean O00000o0 = Boolean.FALSE;
            /**
             * Consumer package: this builder has no setter for it, so it is null unless filled by
             * the copy constructor or by code that can reach this protected field.
             */
            protected String O00000Oo;
            protected String O00000o;

            public OooO00o_3() {
            }

            // Sets the log session id.
            public OooO00o_3 O000000o(String str) {
                this.O00000o = str;
                return this;
            }

            /**
             * Each call makes a new options object from the current values, so the builder can be
             * reused.
             */
            public OooO00o.OooO00o_2 O000000o() {
                return new OooO00o.OooO00o_2(this);
            }

            /**
             * Seeds a builder from existing options so that a variant can be built without
             * altering the original.
             */
            public OooO00o_3(OooO00o.OooO00o_2 credentialsOptions) {
                this.O00000Oo = credentialsOptions.O000000o;
                this.O00000o0 = credentialsOptions.O00000Oo;
                this.O00000o = credentialsOptions.O00000oO;
            }
        }
    }
}
