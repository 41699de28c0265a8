/*
 * Abstract certificate holder whose equality rests on its bytes. The constructor hashes a 25-byte
 * array once. equals first matches that hash against any o000, then unwraps the other side's bytes
 * and compares them with the full bytes a subclass returns from O00000oO.
 */
package com.google.android.gms.common;

import android.os.RemoteException;

import com.google.android.gms.common.internal.o000;
import com.google.android.gms.common.internal.o0000OO0;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.security.ObjectWrapping;
import app.security.WrappedObject;

abstract class Oooo000 extends o0000OO0 {
    private int O00000Oo;

    abstract byte[] O00000oO();

    protected Oooo000(byte[] bytes) {
        // Requires exactly 25 bytes; o0OoOo0 passes only a 25-byte prefix, so the cached hash
        // covers just that prefix.
        com.google.android.gms.common.internal.oo000o.O00000o(bytes.length == 25);
        this.O00000Oo = Arrays.hashCode(bytes);
    }

    /**
     * ISO-8859-1 maps each char from 0 to 255 to one byte, and every Java platform must support
     * it, so the catch only guards an impossible case.
     */
    protected static byte[] O000000o(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final WrappedObject O000000o() {
        return ObjectWrapping.wrap(O00000oO());
    }

    @Override
    public final int O00000o() {
        // Exposes the same cached hash that equals compares first.
        return hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        WrappedObject wrapped;
        if (obj != null && (obj instanceof o000)) {
            try {
                o000 other = (o000) obj;
                // The cheap hash comparison runs first; a mismatch or a null wrapped value means
                // not equal.
                if (other.O00000o() != hashCode() || (wrapped = other.O000000o()) == null) {
                    return false;
                }
                // Compares the full byte contents, not only the hashed prefix.
                return Arrays.equals(O00000oO(), (byte[]) ObjectWrapping.unwrap(wrapped));
            } catch (RemoteException e) {
                // A remote failure while querying the other side counts as not equal.
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.O00000Oo;
    }
}
