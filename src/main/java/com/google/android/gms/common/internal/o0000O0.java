/*
 * Tracks one bound service on behalf of the supervisor o0000O0O. It is the single
 * ServiceConnection passed to the platform bind call, and it forwards each connect or disconnect
 * callback to every client connection in its map. The supervisor creates it, registers clients,
 * starts the bind and later unbinds, all while holding the lock on its config map. The two
 * callbacks take that same lock. A successful bind call posts a timeout message on the
 * supervisor's handler, and either callback cancels it.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;
import java.util.Map;

final class o0000O0 implements ServiceConnection {
    /**
     * This is the key the supervisor stores this object under. It also supplies the arguments of
     * the bind call and tags the timeout messages, so removeMessages only cancels messages for
     * this config.
     */
    private final OooOOO.OooO00o O0000OOo;
    /**
     * Holds the component name from the most recent callback, and is null until the first callback
     * arrives.
     */
    private ComponentName O000000o;
    /**
     * Holds the binder from the latest onServiceConnected, and is reset to null on disconnect.
     */
    private IBinder O00000oO;
    /**
     * Records whether the latest bind call succeeded. The unbind method clears it.
     */
    private boolean O00000o;
    /**
     * The supervisor passes the same connection as both key and value. Only the values receive
     * forwarded callbacks.
     */
    private final Map<ServiceConnection, ServiceConnection> O00000Oo;
    // 1 = connected, 2 = disconnected, 3 = binding
    private int O00000o0;
    private final o0000O0O O0000O0o;

    public o0000O0(o0000O0O supervisor, OooOOO.OooO00o config) {
        this.O0000O0o = supervisor;
        this.O0000OOo = config;
        this.O00000Oo = new HashMap<>();
        // A new instance counts as disconnected until a bind is attempted.
        this.O00000o0 = 2;
    }

    public final void O000000o(String tag) {
        // The state is set to binding before the call, because the timeout handler acts only on a
        // status still in state 3.
        this.O00000o0 = 3;
        // Binds through the supervisor's ConnectionTracker with this object as the callback. On
        // success, a message of type 1 carrying the config is posted after the supervisor's 300000
        // ms wait.
        if (this.O00000o = this.O0000O0o.O000000o.O000000o(this.O0000O0o.O00000Oo, tag, this.O0000OOo.O00000Oo(this.O0000O0o.O00000Oo), this, this.O0000OOo.O00000Oo())) {
            // Treat the service as lost if no connection callback arrives in time.
            this.O0000O0o.O00000o.sendMessageDelayed(this.O0000O0o.O00000o.obtainMessage(1, this.O0000OOo), this.O0000O0o.O00000oO);
            return;
        }
        // If the bind call failed, the state goes back to disconnected and the connection is still
        // unbound. An IllegalArgumentException from unbinding a connection the platform does not
        // hold is swallowed.
        this.O00000o0 = 2;
        try {
            this.O0000O0o.O000000o.unbindService(this.O0000O0o.O00000Oo, this);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * The supervisor uses this both when it schedules the delayed unbind and when that message
     * runs.
     */
    public final boolean O000000o() {
        return this.O00000Oo.isEmpty();
    }

    public final int O00000Oo() {
        return this.O00000o0;
    }

    /**
     * Only registers the client in the map. If the service is already connected, the supervisor
     * delivers the binder to the client itself.
     */
    public final void O00000Oo(ServiceConnection connection, ServiceConnection callbacks, String callingPackage) {
        ConnectionTracker tracker = this.O0000O0o.O000000o;
        Context context = this.O0000O0o.O00000Oo;
        this.O0000OOo.O00000Oo(this.O0000O0o.O00000Oo);
        this.O00000Oo.put(connection, callbacks);
    }

    /**
     * Removing a connection that is not in the map changes nothing. The supervisor checks
     * membership before calling this.
     */
    public final void O00000o(ServiceConnection connection, String callingPackage) {
        ConnectionTracker tracker = this.O0000O0o.O000000o;
        Context context = this.O0000O0o.O00000Oo;
        this.O00000Oo.remove(connection);
    }

    public final void O00000o(String tag) {
        // The pending bind timeout is cancelled first, so it cannot report a disconnect after the
        // unbind. Then the state is reset to disconnected.
        this.O0000O0o.O00000o.removeMessages(1, this.O0000OOo);
        this.O0000O0o.O000000o.unbindService(this.O0000O0o.O00000Oo, this);
        this.O00000o = false;
        this.O00000o0 = 2;
    }

    public final boolean O00000o() {
        return this.O00000o;
    }

    public final IBinder O00000o0() {
        return this.O00000oO;
    }

    public final boolean O00000o0(ServiceConnection serviceConnection) {
        return this.O00000Oo.containsKey(serviceConnection);
    }

    public final ComponentName O00000oO() {
        return this.O000000o;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Takes the supervisor's map lock, so clients cannot be added or removed while the
        // callbacks are delivered.
        synchronized (this.O0000O0o.O00000o0) {
            this.O0000O0o.O00000o.removeMessages(1, this.O0000OOo);
            this.O00000oO = service;
            this.O000000o = name;
            // Clients are told before the state becomes 1. A client that joins later gets the
            // stored name and binder from the supervisor instead.
            for (ServiceConnection serviceConnection : this.O00000Oo.values()) {
                serviceConnection.onServiceConnected(name, service);
            }
            this.O00000o0 = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.O0000O0o.O00000o0) {
            this.O0000O0o.O00000o.removeMessages(1, this.O0000OOo);
            // The binder is cleared but the name is kept. The state returns to 2, so the next bind
            // through the supervisor starts a new platform bind.
            this.O00000oO = null;
            this.O000000o = name;
            for (ServiceConnection serviceConnection : this.O00000Oo.values()) {
                serviceConnection.onServiceDisconnected(name);
            }
            this.O00000o0 = 2;
        }
    }
}
