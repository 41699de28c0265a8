/*
 * Process-wide client that queues Messenger requests on a connection object of type OooOO0O.
 * O00000o0 creates the single instance on its first call, holding the application context and a
 * one-thread scheduled pool. Each request gets a fresh numeric id and is handed to the current
 * connection, and the caller receives that request's own result.
 */
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ScheduledExecutorService;

import app.security.AsyncResult;
import app.security.ExecutorFactories;
import app.security.ThreadPriority;
import com.google.android.gms.common.util.thread.OooO00o;

public final class OooOO0 {
    private static OooOO0 O00000oO;
    final Context O00000o;
    private OooOO0O O000000o = new OooOO0O(this);
    /**
     * Next request id, which starts at 1, increments under the instance lock and wraps past
     * Integer.MAX_VALUE.
     */
    private int O00000o0 = 1;
    final ScheduledExecutorService O00000Oo;

    private OooOO0(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.O00000Oo = scheduledExecutorService;
        // Keeps the application context, so the long-lived singleton does not hold on to the
        // caller's context.
        this.O00000o = context.getApplicationContext();
    }

    private final synchronized int O00000o() {
        int i;
        i = this.O00000o0;
        this.O00000o0 = i + 1;
        return i;
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static synchronized OooOO0 O00000o0(Context context) {
        OooOO0 client;
        synchronized (OooOO0.class) {
            if (O00000oO == null) {
                O00000oO = new OooOO0(context, ExecutorFactories.get().newScheduledThreadPool(1, new OooO00o("MessengerIpcClient"), ThreadPriority.STANDARD));
            }
            client = O00000oO;
        }
        return client;
    }

    private final synchronized <T> AsyncResult<T> O00000oO(o00Oo0<T> ipcRequest) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String.valueOf(ipcRequest).length();
        }
        // If the current connection refuses the request, a new connection replaces it and takes
        // the request, and the old one gets no further requests from here.
        if (!this.O000000o.O00000oO(ipcRequest)) {
            this.O000000o = new OooOO0O(this);
            this.O000000o.O00000oO(ipcRequest);
        }
        return ipcRequest.O00000Oo.getAsyncResult();
    }

    /**
     * The int argument is not used here: this method builds its request with 2, and O00000oO
     * builds its request with 1.
     */
    public final AsyncResult<Void> O000000o(int i, Bundle bundle) {
        return O00000oO(new o000oOoO(O00000o(), 2, bundle));
    }

    public final AsyncResult<Bundle> O00000oO(int i, Bundle bundle) {
        return O00000oO(new oo000o(O00000o(), 1, bundle));
    }
}
