/*
 * Chooses between two versions read through the given OooO0O0_2. It reads O00000o first, then
 * reads O000000o with the boolean false if O00000o was nonzero and true otherwise. It then sets
 * O00000Oo to 0, -1 or 1.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooO implements DynamiteModule.OooO0O0 {
    OooO() {
    }

    @Override
    public final DynamiteModule.OooO0O0.OooO00o O00000Oo(Context context, String str, DynamiteModule.OooO0O0.OooO0O0_2 versionSource) {
        DynamiteModule.OooO0O0.OooO00o selectionResult = new DynamiteModule.OooO0O0.OooO00o();
        selectionResult.O00000o = versionSource.O00000o(context, str);
        if (selectionResult.O00000o != 0) {
            selectionResult.O000000o = versionSource.O00000Oo(context, str, false);
        } else {
            selectionResult.O000000o = versionSource.O00000Oo(context, str, true);
        }
        // When both versions are 0 the result is 0. Versions 5 and 3 give -1, 5 and 5 give -1
        // because ties go to O00000o, and 2 and 7 give 1.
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
