/*
 * Given a connection and a binder, under the connection's lock it either fails the connection or
 * wraps the binder, sets state 2 and calls the connection's O00000o(). A null binder and a
 * RemoteException from the o0OoOo0 constructor both fail with code 0. State 2 is what lets OooOo00
 * send queued requests.
 */
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.RemoteException;

final class OooOo implements Runnable {
    private final OooOO0O O00000Oo;
    private final IBinder O00000oO;

    OooOo(OooOO0O connection, IBinder binder) {
        super();
        this.O00000Oo = connection;
        this.O00000oO = binder;
    }

    @Override
    public final void run() {
        OooOO0O connection = this.O00000Oo;
        IBinder binder = this.O00000oO;
        // Holding the connection's lock keeps this state change in step with OooOo00, which checks
        // the state under the same lock.
        synchronized (connection) {
            if (binder == null) {
                connection.O00000o(0, "Null service connection");
            } else {
                try {
                    connection.O00000oO = new o0OoOo0(binder);
                } catch (RemoteException e) {
                    connection.O00000o(0, e.getMessage());
                    return;
                }
                connection.O00000o0 = 2;
                connection.O00000o();
            }
        }
    }
}
