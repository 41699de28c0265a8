/*
 * Shares one bound service among several client ServiceConnections for each binding config. The
 * shared HashMap is also the lock for every bind, unbind and handler step. The first client for a
 * config creates an o0000O0 and starts the platform bind. Later clients join that binding and, if
 * it is already connected, receive the binder at once. When the last client leaves, the real
 * unbind waits for a delayed message, and a bind arriving first cancels that message. A second
 * message, posted by o0000O0, reports a bind that never connected as a disconnect.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;

import app.CallbackHandler;

final class o0000O0O extends OooOOO implements Handler.Callback {
    /**
     * The handler runs on the main looper, so both delayed messages are handled there, with the
     * config in obj.
     */
    final Handler O00000o;
    /**
     * Grace period in ms between the last client leaving and the real unbind. A bind within this
     * window reuses the live connection.
     */
    private final long O0000O0o;
    /**
     * Time in ms a bind may wait for onServiceConnected before it is reported to clients as a
     * disconnect.
     */
    final long O00000oO;
    /**
     * Holds the application context, so the bindings do not keep the passed Activity or Service
     * alive.
     */
    final Context O00000Oo;
    final ConnectionTracker O000000o;
    /**
     * Holds one status per config. It is also the monitor that guards this class's state and every
     * o0000O0's state.
     */
    final HashMap<OooOOO.OooO00o, o0000O0> O00000o0 = new HashMap<>();

    o0000O0O(Context context) {
        this.O00000Oo = context.getApplicationContext();
        this.O00000o = new CallbackHandler(context.getMainLooper(), this);
        this.O000000o = ConnectionTracker.getInstance();
        this.O0000O0o = 5000L;
        this.O00000oO = 300000L;
    }

    @Override // com.google.android.gms.common.internal.OooOOO
    protected final void O000000o(OooOOO.OooO00o config, ServiceConnection connection, String tag) {
        oo000o.O000000o(connection, "ServiceConnection must not be null");
        synchronized (this.O00000o0) {
            o0000O0 connectionStatus = this.O00000o0.get(config);
            if (connectionStatus != null) {
                if (connectionStatus.O00000o0(connection)) {
                    connectionStatus.O00000o(connection, tag);
                    // After the last client leaves, a what-0 message is posted for 5000 ms later.
                    // For example, a client that unbinds and rebinds within 2 s removes that
                    // message on the bind path and keeps the same binder.
                    if (connectionStatus.O000000o()) {
                        // Unbind later if no one binds again in the meantime.
                        Handler handler = this.O00000o;
                        handler.sendMessageDelayed(handler.obtainMessage(0, config), this.O0000O0o);
                    }
                } else {
                    String configText = String.valueOf(config);
                    StringBuilder sb = new StringBuilder(configText.length() + 76);
                    sb.append("Trying to unbind a GmsServiceConnection  that was not bound before.  config=");
                    sb.append(configText);
                    throw new IllegalStateException(sb.toString());
                }
            } else {
                String configText = String.valueOf(config);
                StringBuilder sb = new StringBuilder(configText.length() + 50);
                sb.append("Nonexistent connection status for service config: ");
                sb.append(configText);
                throw new IllegalStateException(sb.toString());
            }
        }
    }

    @Override // com.google.android.gms.common.internal.OooOOO
    protected final boolean O00000o0(OooOOO.OooO00o config, ServiceConnection serviceConnection, String tag) {
        boolean bound;
        oo000o.O000000o(serviceConnection, "ServiceConnection must not be null");
        synchronized (this.O00000o0) {
            o0000O0 connectionStatus = this.O00000o0.get(config);
            // For the first client of a config, it registers the client, starts binding, and only
            // then stores the status.
            if (connectionStatus == null) {
                connectionStatus = new o0000O0(this, config);
                connectionStatus.O00000Oo(serviceConnection, serviceConnection, tag);
                connectionStatus.O000000o(tag);
                this.O00000o0.put(config, connectionStatus);
            } else {
                // Any pending delayed unbind for this config is cancelled, so the existing binding
                // is reused.
                this.O00000o.removeMessages(0, config);
                // Binding a connection that is already registered under the config is rejected.
                if (connectionStatus.O00000o0(serviceConnection)) {
                    String configText = String.valueOf(config);
                    StringBuilder sb = new StringBuilder(configText.length() + 81);
                    sb.append("Trying to bind a GmsServiceConnection that was already connected before.  config=");
                    sb.append(configText);
                    throw new IllegalStateException(sb.toString());
                }
                connectionStatus.O00000Oo(serviceConnection, serviceConnection, tag);
                // Chooses the action by state. State 1 hands the cached name and binder straight
                // to the new client. State 2, for example after a timeout or a lost service,
                // starts a new bind. State 3 waits, and the client is called when the pending bind
                // connects.
                int connectionState = connectionStatus.O00000Oo();
                if (connectionState != 1) {
                    if (connectionState == 2) {
                        connectionStatus.O000000o(tag);
                    }
                } else {
                    serviceConnection.onServiceConnected(connectionStatus.O00000oO(), connectionStatus.O00000o0());
                }
            }
            bound = connectionStatus.O00000o();
        }
        return bound;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // 0: delayed unbind after the last connection left; 1: bind timed out
        int what = message.what;
        // Unknown codes return false, so the Handler's own handleMessage still runs.
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            synchronized (this.O00000o0) {
                OooOOO.OooO00o config = (OooOOO.OooO00o) message.obj;
                o0000O0 connectionStatus = this.O00000o0.get(config);
                // A status that has already connected or disconnected is left alone; only one
                // still binding is timed out.
                if (connectionStatus != null && connectionStatus.O00000Oo() == 3) {
                    String.valueOf(config).length();
                    new Exception();
                    // The name for the synthetic disconnect falls back step by step: first the
                    // last reported name, then the config's own name, then a new ComponentName
                    // built from config.O000000o() with the class "unknown".
                    ComponentName componentName = connectionStatus.O00000oO();
                    if (componentName == null) {
                        componentName = config.O00000o();
                    }
                    if (componentName == null) {
                        componentName = new ComponentName(config.O000000o(), "unknown");
                    }
                    // Tells every client about a disconnect and sets the state to 2, so the next
                    // bind tries again.
                    connectionStatus.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (this.O00000o0) {
            OooOOO.OooO00o config = (OooOOO.OooO00o) message.obj;
            o0000O0 connectionStatus = this.O00000o0.get(config);
            // Acts only if no client joined after the message was posted. The platform unbind is
            // skipped when the bind call had failed, but the entry is removed either way.
            if (connectionStatus != null && connectionStatus.O000000o()) {
                if (connectionStatus.O00000o()) {
                    connectionStatus.O00000o("GmsClientSupervisor");
                }
                this.O00000o0.remove(config);
            }
        }
        return true;
    }
}
