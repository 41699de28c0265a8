/*
 * Considers only O000000o, read with the boolean false. A nonzero value selects 1 and zero selects
 * 0. O00000o is never queried, so it keeps the result object's initial value.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooO0OO implements DynamiteModule.OooO0O0 {
    OooO0OO() {
    }

    @Override
    public final DynamiteModule.OooO0O0.OooO00o O00000Oo(Context context, String str, DynamiteModule.OooO0O0.OooO0O0_2 versionSource) {
        DynamiteModule.OooO0O0.OooO00o selectionResult = new DynamiteModule.OooO0O0.OooO00o();
        selectionResult.O000000o = versionSource.O00000Oo(context, str, false);
        if (selectionResult.O000000o != 0) {
            selectionResult.O00000Oo = 1;
        } else {
            selectionResult.O00000Oo = 0;
        }
        return selectionResult;
    }
}
