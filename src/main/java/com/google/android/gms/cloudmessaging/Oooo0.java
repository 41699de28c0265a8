/*
 * Reports a disconnect to the connection as failure code 2.
 */
package com.google.android.gms.cloudmessaging;

final class Oooo0 implements Runnable {
    private final OooOO0O O00000oO;

    Oooo0(OooOO0O connection) {
        super();
        this.O00000oO = connection;
    }

    @Override
    public final void run() {
        this.O00000oO.O00000o(2, "Service disconnected");
    }
}
