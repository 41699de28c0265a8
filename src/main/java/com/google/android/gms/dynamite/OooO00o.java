/*
 * Tries O000000o first, read with true. Any nonzero value selects 1 without ever reading O00000o.
 * Only when it is 0 is O00000o read, and a nonzero O00000o selects -1.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooO00o implements DynamiteModule.OooO0O0 {
    OooO00o() {
    }

    @Override
    public final DynamiteModule.OooO0O0.OooO00o O00000Oo(Context context, String str, DynamiteModule.OooO0O0.OooO0O0_2 versionSource) {
        DynamiteModule.OooO0O0.OooO00o selectionResult = new DynamiteModule.OooO0O0.OooO00o();
        selectionResult.O000000o = versionSource.O00000Oo(context, str, true);
        if (selectionResult.O000000o != 0) {
            selectionResult.O00000Oo = 1;
        } else {
            selectionResult.O00000o = versionSource.O00000o(context, str);
            // When both are 0, O00000Oo is not assigned here and keeps whatever the result object
            // started with.
            if (selectionResult.O00000o != 0) {
                selectionResult.O00000Oo = -1;
            }
        }
        return selectionResult;
    }
}
