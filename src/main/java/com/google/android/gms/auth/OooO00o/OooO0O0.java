/*
 * Defines the proxy API entry that OooO00o re-exports. The key and the OooO0o builder are declared
 * first because static fields initialize in textual order and the entry reads both. The proxy API
 * object is an OooOOO instance.
 */
package com.google.android.gms.auth.OooO00o;

import com.google.android.gms.internal.auth.OooOOO;

// Holds the proxy API and its client key and builder.
public final class OooO0O0 {
    private static final com.google.android.gms.common.api.OooO00o.OooOO0O<com.google.android.gms.internal.auth.OooOO0> O000000o = new com.google.android.gms.common.api.OooO00o.OooOO0O<>();
    private static final com.google.android.gms.common.api.OooO00o.OooO00o_2<com.google.android.gms.internal.auth.OooOO0, OooO0OO> O00000o0 = new OooO0o();
    public static final com.google.android.gms.common.api.OooO00o<OooO0OO> O00000Oo = new com.google.android.gms.common.api.OooO00o<>("Auth.PROXY_API", OooO0O0.O00000o0, OooO0O0.O000000o);
    public static final com.google.android.gms.auth.api.proxy.OooO00o O00000oO = new OooOOO();
}
