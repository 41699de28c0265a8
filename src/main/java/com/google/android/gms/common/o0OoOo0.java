/*
 * Certificate holder that keeps the whole byte array it is given but hashes only its first 25
 * bytes.
 */
package com.google.android.gms.common;

import java.util.Arrays;

final class o0OoOo0 extends Oooo000 {
    private final byte[] O00000o;

    o0OoOo0(byte[] bytes) {
        // copyOfRange pads with zeros when fewer than 25 bytes are given, so the parent's length
        // check still passes.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.O00000o = bytes;
    }

    @Override
    final byte[] O00000oO() {
        return this.O00000o;
    }
}
