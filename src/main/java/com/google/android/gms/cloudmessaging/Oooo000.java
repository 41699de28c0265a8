/*
 * Timeout task for one in-flight request: OooOo00 schedules it 30 seconds after taking the
 * request, and when it fires it passes that request's id to the connection's O00000oO.
 */
package com.google.android.gms.cloudmessaging;

final class Oooo000 implements Runnable {
    private final OooOO0O O00000Oo;
    private final o00Oo0 O00000o0;

    Oooo000(OooOO0O connection, o00Oo0 request) {
        super();
        this.O00000Oo = connection;
        this.O00000o0 = request;
    }

    @Override
    public final void run() {
        this.O00000Oo.O00000oO(this.O00000o0.O00000oO);
    }
}
