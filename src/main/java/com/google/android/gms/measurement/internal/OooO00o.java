/*
 * Runnable that keeps a name and timestamp from construction and, when run, passes them with its
 * o00OO000 instance to o00OO000.access$2900.
 */
package com.google.android.gms.measurement.internal;

final class OooO00o implements Runnable {
    final o00OO000 O00000oO;
    final String O00000o0;
    final long O00000o;

    OooO00o(o00OO000 eventDispatcher, String name, long timestamp) {
        this.O00000oO = eventDispatcher;
        this.O00000o0 = name;
        this.O00000o = timestamp;
    }

    @Override
    public final void run() {
        o00OO000.access$2900(this.O00000oO, this.O00000o0, this.O00000o);
    }
}
