/*
 * Tries O00000o first. A nonzero value selects -1 without reading O000000o. Only when it is 0 is
 * O000000o read with true, and a nonzero O000000o selects 1.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooO0o implements DynamiteModule.OooO0O0 {
    OooO0o() {
    }

    @Override
    public final DynamiteModule.OooO0O0.OooO00o O00000Oo(Context context, String str, DynamiteModule.OooO0O0.OooO0O0_2 versionSource) {
        DynamiteModule.OooO0O0.OooO00o selectionResult = new DynamiteModule.OooO0O0.OooO00o();
        selectionResult.O00000o = versionSource.O00000o(context, str);
        if (selectionResult.O00000o != 0) {
            selectionResult.O00000Oo = -1;
        } else {
            selectionResult.O000000o = versionSource.O00000Oo(context, str, true);
            // When both are 0, O00000Oo is not assigned here and keeps the result object's initial
            // value.
            if (selectionResult.O000000o != 0) {
                selectionResult.O00000Oo = 1;
            }
        }
        return selectionResult;
    }
}
