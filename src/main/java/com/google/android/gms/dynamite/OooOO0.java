/*
 * Reads both versions every time, with O000000o always read using true. The result is 0 when both
 * are 0, -1 when O00000o is at least O000000o, and 1 otherwise.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOO0 implements DynamiteModule.OooO0O0 {
    OooOO0() {
    }

    @Override
    public final DynamiteModule.OooO0O0.OooO00o O00000Oo(Context context, String str, DynamiteModule.OooO0O0.OooO0O0_2 versionSource) {
        DynamiteModule.OooO0O0.OooO00o selectionResult = new DynamiteModule.OooO0O0.OooO00o();
        selectionResult.O00000o = versionSource.O00000o(context, str);
        selectionResult.O000000o = versionSource.O00000Oo(context, str, true);
        // For example, 4 and 4 give -1, and O00000o 0 with O000000o 3 gives 1.
        if (selectionResult.O00000o == 0 && selectionResult.O000000o == 0) {
            selectionResult.O00000Oo = 0;
        } else if (selectionResult.O00000o >= selectionResult.O000000o) {
            selectionResult.O00000Oo = -1;
        } else {
            selectionResult.O00000Oo = 1;
        }
        return selectionResult;
    }
}
