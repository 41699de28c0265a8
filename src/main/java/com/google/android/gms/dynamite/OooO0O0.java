/*
 * Forwards the two version queries of OooO0O0_2 to static methods of DynamiteModule, so the
 * selection strategies read versions through one interface.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooO0O0 implements DynamiteModule.OooO0O0.OooO0O0_2 {
    OooO0O0() {
    }

    @Override
    public final int O00000Oo(Context context, String str, boolean z) {
        // Passes the boolean through unchanged to DynamiteModule.O00000o0.
        return DynamiteModule.O00000o0(context, str, z);
    }

    @Override
    public final int O00000o(Context context, String str) {
        return DynamiteModule.O000000o(context, str);
    }
}
