/*
 * Drains a connection's queue into Messenger messages. Each pass takes the connection lock and
 * stops unless the state is 2. If the queue is empty, it calls the connection's O000000o() and
 * stops. Otherwise it moves one request into the in-flight map by its id and schedules a 30-second
 * Oooo000 timeout. The message is then built and sent outside the lock, so other threads can
 * enqueue meanwhile.
 */
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

final class OooOo00 implements Runnable {
    private final OooOO0O O00000o;

    OooOo00(OooOO0O connection) {
        super();
        this.O00000o = connection;
    }

    @Override
    public final void run() {
        OooOO0O connection = this.O00000o;
        while (true) {
            o00Oo0 request;
            synchronized (connection) {
                if (connection.O00000o0 != 2) {
                    return;
                }
                if (connection.O00000o.isEmpty()) {
                    connection.O000000o();
                    return;
                }
                request = connection.O00000o.poll();
                connection.O0000Oo0.put(request.O00000oO, request);
                // The timer is scheduled before sending, so every request taken from the queue has
                // one, even if the send below fails.
                connection.O000000o.O00000Oo.schedule(new Oooo000(connection, request), 30, TimeUnit.SECONDS);
            }
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String.valueOf(request).length();
            }
            Context context = connection.O000000o.O00000o;
            Messenger messenger = connection.O00000Oo;
            Message obtain = Message.obtain();
            // what carries the request's type and arg1 its id, while replyTo points replies at
            // this connection's messenger.
            obtain.what = request.O00000o;
            obtain.arg1 = request.O00000oO;
            obtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            // The payload travels under "data", next to the one-way flag and the sender's package
            // name.
            bundle.putBoolean("oneWay", request.O00000Oo());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.O000000o);
            obtain.setData(bundle);
            try {
                connection.O00000oO.O00000Oo(obtain);
            } catch (RemoteException e) {
                // A failed send reports code 2 to the connection. The loop then checks the state
                // again and returns if it is no longer 2.
                connection.O00000o(2, e.getMessage());
            }
        }
    }
}
