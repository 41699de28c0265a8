/*
 * Abstract client that binds to a remote service broker, asks it for a typed service interface and
 * moves through a five-state machine whose state and service share one lock. O00000o0(OooO0OO)
 * enters state 2, which asks the supervisor to bind an OooOOO connection. onServiceConnected
 * stores the broker and posts a message whose handling reports progress; with OooO0o_2 as the
 * callbacks, that sends a GetServiceRequest. The broker's OooOOOO reply is posted back and, once
 * the descriptor matches, the state becomes 4. Each message carries a connection number in arg1,
 * and the Handler drops any whose number no longer matches the AtomicInteger counter, so bumping
 * the counter invalidates work in flight.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import handler.LooperHandler;

public abstract class OooO0o<T extends IInterface> {
    /**
     * Empty feature list; it is put in every GetServiceRequest built here and is also what O0000oO
     * returns by default.
     */
    private static final Feature[] O00000o0 = new Feature[0];
    public static final String[] O000000o = {"service_esmobile", "service_googleme"};
    /**
     * Progress callbacks; handler cases 3, 4 and 5 and OooOo report to them, so they must be set
     * before those messages are handled.
     */
    protected OooO0OO O00000o;
    /**
     * Last failure code and its time, written by O00000oO(ConnectionResult).
     */
    private int O00000oo;
    private long O0000OOo;
    /**
     * Last suspension cause and its time, written by O00000oO(int).
     */
    private int O0000Oo;
    private long O0000Oo0;
    /**
     * Lookup details of the current binding; the same object is handed back to the supervisor when
     * that binding is released, so it must match O0000oo.
     */
    private o0000O O0000Ooo;
    /**
     * Broker interface set in onServiceConnected; guarded by O0000oOO and null before binding and
     * after disconnect.
     */
    private o0OoOo0 O0000o;
    private long O0000o0O;
    /**
     * Service instance; the check in the state setter ties a non-null value to state 4.
     */
    private T O0000oO;
    /**
     * Current ServiceConnection, null after entering state 1.
     */
    private OooOOO O0000oo;
    /**
     * Lock for the state and the service instance.
     */
    private final Object O0000oO0 = new Object();
    /**
     * Lock for the broker field only.
     */
    private final Object O0000oOO = new Object();
    /**
     * Pending listener holders; each holder removes itself when delivered or released.
     */
    private final ArrayList<OooOOO0_2<?>> O0000o0o = new ArrayList<>();
    private int O0000ooo = 1;
    /**
     * Last binder-null failure, reused by handler cases 4 and 5 and cleared on a successful
     * connect.
     */
    private ConnectionResult O00oOooO = null;
    /**
     * Set when a failure happens in state 3, so O000O0OO then returns false and the local lookup
     * is not retried.
     */
    private boolean O000O00o = false;
    /**
     * Connection info from the broker reply; volatile because the reply path writes it while
     * O0000OoO reads it without a lock.
     */
    private volatile zzc O000O0Oo = null;
    /**
     * Connection number; bumped on disconnect and on rebinding, read into every outgoing message.
     */
    protected AtomicInteger O00000Oo = new AtomicInteger(0);
    private final Context O0000O0o;
    private final Looper O0000o00;
    private final com.google.android.gms.common.internal.OooOOO O0000OoO;
    private final com.google.android.gms.common.OooO0OO O0000o0;
    /**
     * All message handling, and so all listener callbacks, runs on the given looper.
     */
    final Handler O00000oO;
    private final int O0000oOo;
    private final OooO00o O0000ooO;
    private final OooO0O0 O0000oo0;
    private final String O00oOooo;

    public OooO0o(Context context, Looper looper, int serviceId, OooO00o connectionCallbacks, OooO0O0 connectionFailedListener, String tag) {
        // Takes the supervisor and availability objects from their static getters.
        this(context, looper, com.google.android.gms.common.internal.OooOOO.O000000o(context),
                com.google.android.gms.common.OooO0OO.O00000o(), serviceId, oo000o.O00000oO(connectionCallbacks),
                oo000o.O00000oO(connectionFailedListener), tag);
    }

    protected OooO0o(Context context, Looper looper, com.google.android.gms.common.internal.OooOOO supervisor,
            com.google.android.gms.common.OooO0OO availability, int serviceId, OooO00o connectionCallbacks,
            OooO0O0 connectionFailedListener, String tag) {
        this.O0000O0o = oo000o.O000000o(context, "Context must not be null");
        this.O0000o00 = oo000o.O000000o(looper, "Looper must not be null");
        this.O0000OoO = oo000o.O000000o(supervisor, "Supervisor must not be null");
        this.O0000o0 = oo000o.O000000o(availability, "API availability must not be null");
        this.O00000oO = new OooOO0O(looper);
        this.O0000oOo = serviceId;
        this.O0000ooO = connectionCallbacks;
        this.O0000oo0 = connectionFailedListener;
        this.O00oOooo = tag;
    }

    /**
     * Tag passed to the supervisor; falls back to the context's class name when no tag was given.
     */
    private final String O00000Oo() {
        String tag = this.O00oOooo;
        return tag == null ? this.O0000O0o.getClass().getName() : tag;
    }

    /**
     * Posts a binder-level failure under the current number.
     */
    private final void O00000Oo(int errorCode) {
        int what;
        // In state 3 the local lookup has already failed, so message 5 reports it and O000O00o
        // blocks another retry; otherwise message 4, which the handler may turn into a
        // local-lookup retry.
        if (this.O00oOooO()) {
            what = 5;
            this.O000O00o = true;
        } else {
            what = 4;
        }
        Handler handler = this.O00000oO;
        // arg2 is 16 whatever errorCode is; the handler builds the ConnectionResult from arg2.
        handler.sendMessage(handler.obtainMessage(what, this.O00000Oo.get(), 16));
    }

    /**
     * Compare-and-set under the lock: moves to newState only if still in expectedState, so a late
     * reply cannot revive a client that was disconnected or suspended meanwhile.
     */
    private final boolean O00000o(int expectedState, int newState, T service) {
        synchronized (this.O0000oO0) {
            if (this.O0000ooo != expectedState) {
                return false;
            }
            this.O00000o0(newState, service);
            return true;
        }
    }

    // States: 1 disconnected, 2 connecting, 3 connecting with local lookup, 4 connected, 5 suspended.
    private final void O00000o0(int state, T service) {
        // The check given to oo000o.O00000o pairs state 4 with a non-null service and every other
        // state with null.
        oo000o.O00000o((state == 4) == (service != null));
        synchronized (this.O0000oO0) {
            this.O0000ooo = state;
            this.O0000oO = service;
            // Hook called under the lock before the state's side effects; empty by default.
            this.O000000o(state, service);
            switch (state) {
                case 1: {
                    // Entering state 1 hands the current connection and the lookup that bound it
                    // to the supervisor's O00000o and forgets it; with no connection nothing
                    // happens.
                    if (this.O0000oo == null) break;
                    this.O0000OoO.O00000o(this.O0000Ooo.O000000o(), this.O0000Ooo.O00000Oo(), this.O0000Ooo.O00000oO(), this.O0000oo, this.O00000Oo(), this.O0000Ooo.O00000o0());
                    this.O0000oo = null;
                    break;
                }
                case 2:
                case 3: {
                    // Rebinding while a connection is held first releases the old one and bumps
                    // the counter so its queued messages become stale.
                    if (this.O0000oo != null) {
                        o0000O previousLookup = this.O0000Ooo;
                        if (previousLookup != null) {
                            String action = previousLookup.O000000o();
                            String packageName = this.O0000Ooo.O00000Oo();
                            String.valueOf(action).length();
                            String.valueOf(packageName).length();
                            this.O0000OoO.O00000o(this.O0000Ooo.O000000o(), this.O0000Ooo.O00000Oo(), this.O0000Ooo.O00000oO(), this.O0000oo, this.O00000Oo(), this.O0000Ooo.O00000o0());
                            this.O00000Oo.incrementAndGet();
                        }
                    }
                    // The new connection is stamped with the current number, so its callbacks pass
                    // the handler's check.
                    this.O0000oo = new OooOOO(this.O00000Oo.get());
                    o0000O serviceInfo;
                    // State 3 with a non-null O0000ooo looks up O0000ooo in the app's own package
                    // with the third argument true; otherwise the service package O0000oo and
                    // action O00000o are used with it false.
                    if (this.O0000ooo == 3 && this.O0000ooo() != null) {
                        serviceInfo = new o0000O(this.O0000oO0().getPackageName(), this.O0000ooo(), true, com.google.android.gms.common.internal.OooOOO.O00000Oo(), false);
                    } else {
                        String servicePackage = this.O0000oo();
                        String startServiceAction = this.O00000o();
                        int flags = com.google.android.gms.common.internal.OooOOO.O00000Oo();
                        serviceInfo = new o0000O(servicePackage, startServiceAction, false, flags, this.O0000oOo());
                    }
                    this.O0000Ooo = serviceInfo;
                    // A lookup whose O00000o0 is true needs b_() of at least 17895000; below that
                    // this throws instead of binding.
                    if (serviceInfo.O00000o0() && this.b_() < 17895000) {
                        String action = String.valueOf(this.O0000Ooo.O000000o());
                        String message = "Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ";
                        throw new IllegalStateException(action.length() != 0 ? message.concat(action) : new String(message));
                    }
                    com.google.android.gms.common.internal.OooOOO supervisor = this.O0000OoO;
                    String action = this.O0000Ooo.O000000o();
                    String packageName = this.O0000Ooo.O00000Oo();
                    int version = this.O0000Ooo.O00000oO();
                    OooOOO connection = this.O0000oo;
                    String tag = this.O00000Oo();
                    boolean required = this.O0000Ooo.O00000o0();
                    // If the supervisor's O00000o0 refuses the binding, message 7 with status 16
                    // is posted under the current number and handled by OooOo.
                    if (!supervisor.O00000o0(new com.google.android.gms.common.internal.OooOOO.OooO00o(action, packageName, version, required), connection, tag)) {
                        String failedAction = this.O0000Ooo.O000000o();
                        String failedPackage = this.O0000Ooo.O00000Oo();
                        String.valueOf(failedAction).length();
                        String.valueOf(failedPackage).length();
                        this.O00000o0(16, null, this.O00000Oo.get());
                    }
                    break;
                }
                case 4: {
                    // Entering state 4 records the connect time through the O00000o0(T) hook.
                    this.O00000o0(service);
                    break;
                }
            }
        }
    }

    private final void O00000o0(zzc info) {
        this.O000O0Oo = info;
    }

    /**
     * Decides whether a failure may be retried through the local lookup: only once, only with both
     * O00000oO and O0000ooo non-empty, and only if a class named by O00000oO loads. An empty
     * O00000oO gives false before any class loading.
     */
    private final boolean O000O0OO() {
        if (this.O000O00o) {
            return false;
        }
        if (TextUtils.isEmpty(this.O00000oO())) {
            return false;
        }
        if (TextUtils.isEmpty(this.O0000ooo())) {
            return false;
        }
        try {
            Class.forName(this.O00000oO());
            return true;
        } catch (ClassNotFoundException classNotFoundException) {
            return false;
        }
    }

    private final boolean O00oOooO() {
        synchronized (this.O0000oO0) {
            return this.O0000ooo == 3;
        }
    }

    public boolean O000000o() {
        synchronized (this.O0000oO0) {
            return this.O0000ooo == 4;
        }
    }

    /**
     * Builds and sends the service request over the broker; the reply comes back through OooOOOO.
     */
    public void O00000Oo(com.google.android.gms.common.internal.OooOo accountAccessor, Set<Scope> set) {
        Bundle extraArgs = this.O0000o();
        GetServiceRequest getServiceRequest = new GetServiceRequest(this.O0000oOo);
        getServiceRequest.O00000o0 = this.O0000O0o.getPackageName();
        getServiceRequest.O00000o = extraArgs;
        // With null scopes the scopes field is left unset.
        if (set != null) {
            getServiceRequest.O00000oO = set.toArray(new Scope[set.size()]);
        }
        if (this.O0000Ooo()) {
            // When O0000Ooo is true an account is always sent, falling back to the "<<default
            // account>>" placeholder if O0000oOO returns null; only this branch attaches the
            // accessor binder.
            getServiceRequest.O00000Oo = this.O0000oOO() != null ? this.O0000oOO() : new Account("<<default account>>", "com.google");
            if (accountAccessor != null) {
                getServiceRequest.O000000o = accountAccessor.asBinder();
            }
        } else if (this.O000O00o()) {
            getServiceRequest.O00000Oo = this.O0000oOO();
        }
        getServiceRequest.O0000OOo = O00000o0;
        getServiceRequest.O00000oo = this.O0000oO();
        try {
            synchronized (this.O0000oOO) {
                // Sent under the broker lock so a concurrent disconnect cannot null it mid-call;
                // with no broker the request is dropped. The stub captures the current number for
                // matching its reply.
                o0OoOo0 broker = this.O0000o;
                if (broker != null) {
                    broker.O00000o(new OooOOOO(this, this.O00000Oo.get()), getServiceRequest);
                }
            }
        } catch (DeadObjectException deadObjectException) {
            // A dead broker is treated as a suspension with cause 1.
            this.O00000o0(1);
        } catch (SecurityException securityException) {
            throw securityException;
        } catch (RemoteException | RuntimeException exception) {
            // Any other failure is posted as status 8 in message 1, which OooOo00 turns into state
            // 1 and a reported ConnectionResult(8, null).
            this.O00000o(8, null, null, this.O00000Oo.get());
        }
    }

    protected void O00000o(int statusCode, IBinder binder, Bundle bundle, int connectionId) {
        Handler handler = this.O00000oO;
        // Message 1 is acted on only if connectionId is current and the client is still
        // connecting.
        handler.sendMessage(handler.obtainMessage(1, connectionId, -1, new OooOo00(statusCode, binder, bundle)));
    }

    /**
     * Stores the callbacks, then posts message 3 with the error code and the optional
     * PendingIntent.
     */
    protected void O00000o(OooO0OO progressCallbacks, int errorCode, PendingIntent pendingIntent) {
        this.O00000o = oo000o.O000000o(progressCallbacks, "Connection progress callbacks cannot be null.");
        Handler handler = this.O00000oO;
        handler.sendMessage(handler.obtainMessage(3, this.O00000Oo.get(), errorCode, pendingIntent));
    }

    public void O00000o0(int cause) {
        Handler handler = this.O00000oO;
        handler.sendMessage(handler.obtainMessage(6, this.O00000Oo.get(), cause));
    }

    /**
     * connectionId in arg1 lets the handler drop the message if the binding is outdated.
     */
    protected final void O00000o0(int statusCode, Bundle bundle, int connectionId) {
        Handler handler = this.O00000oO;
        handler.sendMessage(handler.obtainMessage(7, connectionId, -1, new OooOo(statusCode, null)));
    }

    protected void O00000o0(T service) {
        this.O0000OOo = System.currentTimeMillis();
    }

    /**
     * Stores the callbacks and enters state 2, which asks for the binding before this returns.
     */
    public void O00000o0(OooO0OO progressCallbacks) {
        this.O00000o = oo000o.O000000o(progressCallbacks, "Connection progress callbacks cannot be null.");
        this.O00000o0(2, null);
    }

    protected void O00000oO(int cause) {
        this.O0000Oo = cause;
        this.O0000Oo0 = System.currentTimeMillis();
    }

    protected void O00000oO(ConnectionResult connectionResult) {
        this.O00000oo = connectionResult.O00000oO();
        this.O0000o0O = System.currentTimeMillis();
    }

    public void O00000oO(OooO action) {
        action.O00000o();
    }

    public boolean O00000oo() {
        synchronized (this.O0000oO0) {
            int state = this.O0000ooo;
            return state == 2 || state == 3;
        }
    }

    /**
     * Bumps the counter first so every queued message is stale, clears and drops all listener
     * holders, forgets the broker, then state 1 releases the binding.
     */
    public void O0000O0o() {
        this.O00000Oo.incrementAndGet();
        synchronized (this.O0000o0o) {
            int size = this.O0000o0o.size();
            for (int i = 0; i < size; i++) {
                this.O0000o0o.get(i).O00000Oo();
            }
            this.O0000o0o.clear();
        }
        synchronized (this.O0000oOO) {
            this.O0000o = null;
        }
        this.O00000o0(1, null);
    }

    /**
     * Gives the bound package only while connected with lookup details; otherwise throws.
     */
    public String O0000Oo0() {
        if (this.O000000o()) {
            o0000O serviceInfo = this.O0000Ooo;
            if (serviceInfo != null) {
                return serviceInfo.O00000Oo();
            }
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    /**
     * Null until a reply that carries connection info has arrived.
     */
    public final Feature[] O0000OoO() {
        zzc info = this.O000O0Oo;
        if (info == null) {
            return null;
        }
        return info.O00000Oo;
    }

    protected Bundle O0000o() {
        return new Bundle();
    }

    /**
     * Checks availability against b_(); a nonzero code moves to state 1 and is reported through
     * message 3, while zero connects with OooO0o_2, which sends the request once bound.
     */
    public void O0000o00() {
        int errorCode = this.O0000o0.O00000Oo(this.O0000O0o, this.b_());
        if (errorCode != 0) {
            this.O00000o0(1, null);
            this.O00000o(new OooO0o_2(), errorCode, null);
            return;
        }
        this.O00000o0(new OooO0o_2());
    }

    protected final void O0000o0o() {
        if (!this.O000000o()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public Feature[] O0000oO() {
        return O00000o0;
    }

    public final Context O0000oO0() {
        return this.O0000O0o;
    }

    protected Set<Scope> O0000oo0() {
        return Collections.emptySet();
    }

    /**
     * Throws DeadObjectException while suspended and IllegalStateException unless in state 4.
     */
    public final T O0000ooO() throws DeadObjectException {
        synchronized (this.O0000oO0) {
            if (this.O0000ooo == 5) {
                throw new DeadObjectException();
            }
            this.O0000o0o();
            oo000o.O00000o(this.O0000oO != null, "Client is connected but service is null");
            return this.O0000oO;
        }
    }

    /**
     * Minimum version used by the availability check and by the 17895000 limit in the state
     * setter.
     */
    public int b_() {
        return com.google.android.gms.common.OooO0OO.O00000oO;
    }

    protected abstract T O000000o(IBinder binder);

    void O000000o(int state, T service) {
    }

    protected abstract String O00000o();

    /**
     * Descriptor compared with the binder's in OooOo00, also loaded as a class name by O000O0OO.
     */
    protected abstract String O00000oO();

    public boolean O0000OOo() {
        return true;
    }

    public boolean O0000Ooo() {
        return false;
    }

    public Bundle O0000o0() {
        return null;
    }

    /**
     * When true, bind failures in OooOo and message 4 outside the connecting states take the
     * local-lookup retry path.
     */
    protected boolean O0000o0O() {
        return false;
    }

    public Account O0000oOO() {
        return null;
    }

    protected boolean O0000oOo() {
        return false;
    }

    protected String O0000oo() {
        return "com.google.android.gms";
    }

    /**
     * Local lookup action; null keeps state 3 on the normal lookup.
     */
    protected String O0000ooo() {
        return null;
    }

    public boolean O000O00o() {
        return false;
    }

    public interface OooO {
        void O00000o();
    }

    public interface OooO00o {
        void O000000o(int cause);

        void O00000oO(Bundle connectionHint);
    }

    public interface OooO0O0 {
        void O00000o0(ConnectionResult connectionResult);
    }

    public interface OooO0OO {
        void O00000o(ConnectionResult connectionResult);
    }

    /**
     * Default progress callbacks: success sends the service request with O0000oo0's scopes and no
     * accessor; failure goes to the failed listener if one was given.
     */
    public class OooO0o_2 implements OooO0OO {
        @Override
        public void O00000o(ConnectionResult result) {
            if (result.O00000o()) {
                OooO0o.this.O00000Oo(null, OooO0o.this.O0000oo0());
                return;
            }
            if (OooO0o.this.O0000oo0 != null) {
                OooO0o.this.O0000oo0.O00000o0(result);
            }
        }
    }

    final class OooOO0O extends LooperHandler {
        public OooOO0O(Looper looper) {
            super(looper);
        }

        /**
         * Release without delivery: runs the holder's failure hook, then clears its listener and
         * unregisters it.
         */
        private void O000000o(Message message) {
            OooOOO0_2<?> listenerHolder = (OooOOO0_2<?>) message.obj;
            listenerHolder.O00000oO();
            listenerHolder.O00000o();
        }

        /**
         * Only kinds 1, 2 and 7 carry a listener holder in obj.
         */
        private boolean O00000oO(Message message) {
            int what = message.what;
            return what == 2 || what == 1 || what == 7;
        }

        @Override
        public final void handleMessage(Message message) {
            // Messages from an outdated connection attempt only release their listener.
            if (OooO0o.this.O00000Oo.get() != message.arg1) {
                if (this.O00000oO(message)) {
                    this.O000000o(message);
                }
                return;
            }
            // Results and binder failures are acted on only while connecting; after the client has
            // connected, disconnected or been suspended they go to the release path instead.
            if ((message.what == 1 || message.what == 7 || message.what == 4 && !OooO0o.this.O0000o0O() || message.what == 5) && !OooO0o.this.O00000oo()) {
                this.O000000o(message);
                return;
            }
            PendingIntent pendingIntent = null;
            switch (message.what) {
                default: {
                    int what = message.what;
                    new Exception();
                    return;
                }
                case 4: {
                    // Stores the failure; if a local-lookup retry is allowed the state moves to 3
                    // and rebinds. Example: a null binder in state 2 gives message 4 and a rebind
                    // in state 3; a second null binder gives message 5, which reports the stored
                    // result.
                    OooO0o.this.O00oOooO = new ConnectionResult(message.arg2);
                    if (OooO0o.this.O000O0OO() && !OooO0o.this.O000O00o) {
                        OooO0o.this.O00000o0(3, null);
                        return;
                    }
                    // Without a stored result, 8 is reported.
                    ConnectionResult connectionResult = OooO0o.this.O00oOooO != null ? OooO0o.this.O00oOooO : new ConnectionResult(8);
                    OooO0o.this.O00000o.O00000o(connectionResult);
                    OooO0o.this.O00000oO(connectionResult);
                    return;
                }
                case 5: {
                    ConnectionResult connectionResult = OooO0o.this.O00oOooO != null ? OooO0o.this.O00oOooO : new ConnectionResult(8);
                    OooO0o.this.O00000o.O00000o(connectionResult);
                    OooO0o.this.O00000oO(connectionResult);
                    return;
                }
                case 3: {
                    Object object = message.obj;
                    // obj is used only when it is a PendingIntent.
                    PendingIntent pendingIntent2 = object instanceof PendingIntent ? (PendingIntent) object : pendingIntent;
                    ConnectionResult connectionResult = new ConnectionResult(message.arg2, pendingIntent2);
                    OooO0o.this.O00000o.O00000o(connectionResult);
                    OooO0o.this.O00000oO(connectionResult);
                    return;
                }
                case 6: {
                    // State 5 comes first so O0000ooO throws during the callback; the 5 to 1
                    // compare-and-set then releases the binding unless the state changed
                    // meanwhile.
                    OooO0o.this.O00000o0(5, null);
                    if (OooO0o.this.O0000ooO != null) {
                        OooO0o.this.O0000ooO.O000000o(message.arg2);
                    }
                    OooO0o.this.O00000oO(message.arg2);
                    OooO0o.this.O00000o(5, 1, null);
                    return;
                }
                case 2: {
                    // Kind 2 is delivered only while connected; otherwise its holder is released.
                    if (!OooO0o.this.O000000o()) {
                        this.O000000o(message);
                        return;
                    }
                    // fall through: a connected client delivers the listener
                }
                case 1:
                case 7: {
                    ((OooOOO0_2<?>) message.obj).O000000o();
                }
            }
        }
    }

    protected abstract class OooOOO0_2<TListener> {
        private TListener O00000Oo;
        private boolean O00000o;

        public OooOOO0_2(TListener listener) {
            this.O00000Oo = listener;
            this.O00000o = false;
        }

        /**
         * Reads the listener under the holder's lock and calls it outside; a throwing callback
         * runs the failure hook and rethrows, a cleared listener runs that hook instead, and
         * afterwards the holder is marked and unregistered.
         */
        public final void O000000o() {
            TListener listener;
            synchronized (this) {
                listener = this.O00000Oo;
                if (this.O00000o) {
                    String.valueOf(this).length();
                }
            }
            if (listener != null) {
                try {
                    this.O00000o0(listener);
                } catch (RuntimeException runtimeException) {
                    this.O00000oO();
                    throw runtimeException;
                }
            } else {
                this.O00000oO();
            }
            synchronized (this) {
                this.O00000o = true;
            }
            this.O00000o();
        }

        /**
         * A cleared listener makes any later delivery take the failure path.
         */
        public final void O00000Oo() {
            synchronized (this) {
                this.O00000Oo = null;
            }
        }

        public final void O00000o() {
            this.O00000Oo();
            // The list is locked with the same monitor the disconnect path uses.
            synchronized (OooO0o.this.O0000o0o) {
                OooO0o.this.O0000o0o.remove(this);
            }
        }

        protected abstract void O00000o0(TListener listener);

        protected abstract void O00000oO();
    }

    /**
     * ServiceConnection stamped with the number current when the binding was requested.
     */
    public final class OooOOO implements ServiceConnection {
        private final int O00000oO;

        public OooOOO(int connectionId) {
            this.O00000oO = connectionId;
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            if (iBinder == null) {
                OooO0o.this.O00000Oo(16);
                return;
            }
            synchronized (OooO0o.this.O0000oOO) {
                // Uses the in-process object when the binder is local and implements o0OoOo0;
                // otherwise wraps the binder in o000oOoO.
                IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                OooO0o.this.O0000o = iInterface != null && iInterface instanceof o0OoOo0 ? (o0OoOo0) iInterface : new o000oOoO(iBinder);
            }
            // Status 0 in message 7; OooOo then reports progress, which leads to the service
            // request.
            OooO0o.this.O00000o0(0, null, this.O00000oO);
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            synchronized (OooO0o.this.O0000oOO) {
                OooO0o.this.O0000o = null;
            }
            Handler handler = OooO0o.this.O00000oO;
            // Suspension with cause 1 under this connection's number, so a disconnect from an
            // outdated binding is ignored.
            handler.sendMessage(handler.obtainMessage(6, this.O00000oO, 1));
        }
    }

    public static final class OooOOOO extends Oooo0.OooO00o {
        /**
         * Cleared after the first reply, so a second reply fails the check.
         */
        private OooO0o<?> O00000oO;
        private final int O00000Oo;

        public OooOOOO(OooO0o<?> client, int connectionId) {
            this.O00000oO = client;
            this.O00000Oo = connectionId;
        }

        @Override
        public final void O000000o(int statusCode, Bundle bundle) {
            // Status-only replies change nothing on the client.
            new Exception();
        }

        @Override
        public final void O00000o(int statusCode, IBinder binder, Bundle bundle) {
            oo000o.O000000o(this.O00000oO, "onPostInitComplete can be called only once per call to getRemoteService");
            // Posts the reply under the number captured when the request was sent.
            this.O00000oO.O00000o(statusCode, binder, bundle, this.O00000Oo);
            this.O00000oO = null;
        }

        @Override
        public final void O00000o(int statusCode, IBinder binder, zzc info) {
            oo000o.O000000o(this.O00000oO, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
            oo000o.O00000oO(info);
            // Stores the info before delegating, because the delegate clears the client reference.
            this.O00000oO.O00000o0(info);
            this.O00000o(statusCode, binder, info.O00000o);
        }
    }

    /**
     * Result holder whose listener is Boolean.TRUE until cleared.
     */
    abstract class OooOO0 extends OooOOO0_2<Boolean> {
        private final int O00000o0;
        private final Bundle O00000oO;

        protected OooOO0(int statusCode, Bundle bundle) {
            super(Boolean.TRUE);
            this.O00000o0 = statusCode;
            this.O00000oO = bundle;
        }

        @Override
        protected final void O00000o0(Boolean value) {
            if (value == null) {
                OooO0o.this.O00000o0(1, null);
                return;
            }
            // Status 0 runs the subclass check; 10 disconnects and throws; any other disconnects
            // and reports a result with the bundle's "pendingIntent". Example: status 8 with no
            // bundle gives ConnectionResult(8, null).
            switch (this.O00000o0) {
                default: {
                    OooO0o.this.O00000o0(1, null);
                    PendingIntent pendingIntent = this.O00000oO != null ? (PendingIntent) this.O00000oO.getParcelable("pendingIntent") : null;
                    this.O00000oO(new ConnectionResult(this.O00000o0, pendingIntent));
                    return;
                }
                case 10: {
                    OooO0o.this.O00000o0(1, null);
                    Object[] args = {this.getClass().getSimpleName(), OooO0o.this.O00000o(), OooO0o.this.O00000oO()};
                    throw new IllegalStateException(String.format("A fatal developer error has occurred. Class name: %s. Start service action: %s. Service Descriptor: %s. ", args));
                }
                case 0:
            }
            // A failed check disconnects and reports 8.
            if (!this.O00000o0()) {
                OooO0o.this.O00000o0(1, null);
                this.O00000oO(new ConnectionResult(8, null));
            }
        }

        protected abstract boolean O00000o0();

        @Override
        protected final void O00000oO() {
        }

        protected abstract void O00000oO(ConnectionResult connectionResult);
    }

    protected final class OooOo00 extends OooOO0 {
        private final IBinder O000000o;

        public OooOo00(int statusCode, IBinder iBinder, Bundle bundle) {
            super(statusCode, bundle);
            this.O000000o = iBinder;
        }

        /**
         * Accepts the binder only if its descriptor equals O00000oO and O000000o converts it, then
         * moves from 2 or 3 to 4; only then the stored failure is cleared and the connected
         * callback gets O0000o0's bundle.
         */
        @Override
        protected final boolean O00000o0() {
            String descriptor;
            try {
                descriptor = this.O000000o.getInterfaceDescriptor();
            } catch (RemoteException remoteException) {
                return false;
            }
            // A RemoteException or a different descriptor leaves the state unchanged and returns
            // false, so the caller disconnects and reports 8.
            if (!OooO0o.this.O00000oO().equals(descriptor)) {
                String.valueOf(OooO0o.this.O00000oO()).length();
                String.valueOf(descriptor).length();
                return false;
            }
            T service = OooO0o.this.O000000o(this.O000000o);
            if (service != null && (OooO0o.this.O00000o(2, 4, service) || OooO0o.this.O00000o(3, 4, service))) {
                OooO0o.this.O00oOooO = null;
                Bundle bundle = OooO0o.this.O0000o0();
                if (OooO0o.this.O0000ooO != null) {
                    OooO0o.this.O0000ooO.O00000oO(bundle);
                }
                return true;
            }
            return false;
        }

        @Override
        protected final void O00000oO(ConnectionResult connectionResult) {
            if (OooO0o.this.O0000oo0 != null) {
                OooO0o.this.O0000oo0.O00000o0(connectionResult);
            }
            OooO0o.this.O00000oO(connectionResult);
        }
    }

    protected final class OooOo extends OooOO0 {
        public OooOo(int statusCode, Bundle bundle) {
            super(statusCode, null);
        }

        @Override
        protected final boolean O00000o0() {
            OooO0o.this.O00000o.O00000o(ConnectionResult.O00000oO);
            return true;
        }

        @Override
        protected final void O00000oO(ConnectionResult connectionResult) {
            // With both local-lookup conditions met, the failure goes through O00000Oo(16) as
            // message 4 or 5 instead of being reported here.
            if (OooO0o.this.O0000o0O() && OooO0o.this.O000O0OO()) {
                OooO0o.this.O00000Oo(16);
                return;
            }
            OooO0o.this.O00000o.O00000o(connectionResult);
            OooO0o.this.O00000oO(connectionResult);
        }
    }
}
