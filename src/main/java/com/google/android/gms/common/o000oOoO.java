/*
 * Certificate holder that builds its bytes on demand through O00000Oo. It caches them behind a
 * weak reference and builds them again if the collector has cleared them.
 */
package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class o000oOoO extends Oooo000 {
    /**
     * A shared empty reference, so the first read finds null and triggers a build.
     */
    private static final WeakReference<byte[]> O00000oO = new WeakReference<>(null);
    private WeakReference<byte[]> O000000o;

    protected abstract byte[] O00000Oo();

    o000oOoO(byte[] bytes) {
        super(bytes);
        this.O000000o = O00000oO;
    }

    @Override
    final byte[] O00000oO() {
        byte[] bytes;
        // Locking on the instance stops two threads from building and storing at once; the local
        // variable keeps the bytes strongly reachable until they are returned.
        synchronized (this) {
            bytes = this.O000000o.get();
            if (bytes == null) {
                bytes = O00000Oo();
                this.O000000o = new WeakReference<>(bytes);
            }
        }
        return bytes;
    }
}
