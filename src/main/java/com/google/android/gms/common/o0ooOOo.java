/*
 * Failed result whose message comes from a Callable only when O00000o0 is called, so the text is
 * built only if it is read.
 */
package com.google.android.gms.common;

import java.util.concurrent.Callable;

final class o0ooOOo extends oo000o {
    private final Callable<String> O00000Oo;

    o0ooOOo(Callable<String> callable) {
        super(false, null, null);
        this.O00000Oo = callable;
    }

    @Override
    final String O00000o0() {
        try {
            return this.O00000Oo.call();
        } catch (Exception e) {
            // Checked exceptions from the callable are rethrown unchecked because the overriding
            // method declares none.
            throw new RuntimeException(e);
        }
    }
}
