/*
 * Sends request intents to the "com.google.android.gms" package and matches each reply back to its
 * caller. O00000o0 either routes through the OooOO0 client or calls O00000Oo. O00000Oo registers a
 * result source under a fresh id, tags the intent with that id and sends it by Messenger, zza,
 * broadcast or service start. Replies reach O00000o(Message), which parses the id and completes
 * the matching source through O000000o. Both sides share the pending map under its own lock, and
 * each intent request fails with TIMEOUT after 30 seconds without a reply.
 */
package com.google.android.gms.cloudmessaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.security.AsyncResult;
import app.security.AsyncResultSource;
import app.security.AsyncResults;
import app.security.IndexedMap;
import app.security.ResultChain;
import app.security.ResultMapper;

public class OooO0O0 {
    /**
     * Runs continuations and listeners on whichever thread completes the result, with no hop to
     * another thread.
     */
    private static final Executor O00000Oo = Runnable::run;
    /**
     * Shared by every instance and guarded by the class lock in O00000o().
     */
    private static int O000000o = 0;
    /**
     * Set, together with O00000oo, from a reply's "google.messenger" extra in O00000o(Message).
     * Once either is set, later requests go to it directly instead of by broadcast or service
     * start.
     */
    private Messenger O00000o;
    private zza O00000oo;
    /**
     * Pending requests keyed by message id. An entry is added before sending and removed on
     * completion, so a reply for an id no longer here is dropped. All access synchronizes on this
     * map.
     */
    private final IndexedMap<String, AsyncResultSource<Bundle>> O00000o0 = new IndexedMap<String, AsyncResultSource<Bundle>>();
    private final Context O0000OOo;
    private final o00Ooo O0000O0o;
    private Messenger O0000Oo0;
    /**
     * Created once per process and attached as the "app" extra to every request.
     */
    private static PendingIntent O00000oO;
    private final ScheduledExecutorService O0000Oo;

    public OooO0O0(Context context) {
        super();
        this.O0000OOo = context;
        this.O0000O0o = new o00Ooo(context);
        // Replies sent to this messenger are processed on the main thread.
        this.O0000Oo0 = new Messenger(new oo0o0Oo(this, Looper.getMainLooper()));
        ScheduledThreadPoolExecutor executor;
        (executor = new ScheduledThreadPoolExecutor(1)).setKeepAliveTime(60L, TimeUnit.SECONDS);
        // A single worker that is used only for the 30-second timeouts. Its core thread may exit
        // after 60 idle seconds, so an idle client holds no thread.
        executor.allowCoreThreadTimeOut(true);
        this.O0000Oo = executor;
    }

    /**
     * Completes and forgets the pending request for key. A missing key, as after a timeout or an
     * earlier reply, leaves nothing to complete. Callers may already hold the map lock, and Java
     * monitors are reentrant, so the nested synchronized block does not deadlock.
     */
    private final void O000000o(String key, Bundle extras) {
        synchronized (this.O00000o0) {
            AsyncResultSource<Bundle> remove = this.O00000o0.remove(key);
            if (remove == null) {
                final String value = String.valueOf(key);
                if (value.length() != 0) {
                    "Missing callback for ".concat(value);
                } else {
                    new String("Missing callback for ");
                }
            } else {
                remove.setResult(extras);
            }
            return;
        }
    }

    private static boolean O000000o(final Bundle bundle) {
        // True only for a non-null bundle that has a "google.messenger" key.
        return bundle != null && bundle.containsKey("google.messenger");
    }

    /**
     * Sends one request and returns its result, which finishes with the reply extras or fails with
     * IOException("TIMEOUT") after 30 seconds.
     */
    private final AsyncResult<Bundle> O00000Oo(final Bundle bundle) {
        final String nextMessageId = O00000o();
        final AsyncResultSource<Bundle> source = new AsyncResultSource<Bundle>();
        // Registered before the intent goes out, so a reply that arrives at once still finds its
        // source.
        synchronized (this.O00000o0) {
            this.O00000o0.put(nextMessageId, source);
        }
        Intent intent = new Intent();
        intent.setPackage("com.google.android.gms");
        if (this.O0000O0o.O00000oO() == 2) {
            intent.setAction("com.google.iid.TOKEN_REQUEST");
        } else {
            intent.setAction("com.google.android.c2dm.intent.REGISTER");
        }
        intent.putExtras(bundle);
        O00000o(this.O0000OOo, intent);
        // Tags the request with its id: id "7" gives "|ID|7|". The capacity is the id length plus
        // the 5 fixed characters. Replies echo this prefix, and O00000o(Message) parses the id
        // back from it.
        intent.putExtra("kid", new StringBuilder(nextMessageId.length() + 5).append("|ID|").append(nextMessageId).append("|").toString());
        if (Log.isLoggable("Rpc", 3)) {
            String.valueOf(intent.getExtras()).length();
        }
        // Tells the other side where to send the reply.
        intent.putExtra("google.messenger", this.O0000Oo0);
        zza remoteBinderMessenger = null;
        delivered:
        {
            // Prefers the Messenger, then the zza. If neither is known, or the send throws
            // RemoteException, control leaves the try and takes the broadcast or service path
            // below.
            if (this.O00000o != null || (remoteBinderMessenger = this.O00000oo) != null) {
                final Message obtain;
                (obtain = Message.obtain()).obj = intent;
                try {
                    if (this.O00000o != null) {
                        this.O00000o.send(obtain);
                        break delivered;
                    }
                    remoteBinderMessenger.O00000Oo(obtain);
                    break delivered;
                } catch (RemoteException ex) {
                    if (Log.isLoggable("Rpc", 3)) {}
                }
            }
            // Reached only when no direct channel delivered the message.
            if (this.O0000O0o.O00000oO() == 2) {
                this.O0000OOo.sendBroadcast(intent);
            } else {
                this.O0000OOo.startService(intent);
            }
        }
        // Failing with TIMEOUT completes the result, which in turn runs the listener below.
        final ScheduledFuture<?> scheduledFuture = this.O0000Oo.schedule(() -> source.setException(new IOException("TIMEOUT")), 30L, TimeUnit.SECONDS);
        // However the result completes, the id leaves the map and the timer is cancelled.
        // Cancelling a timer that has already fired has no effect.
        source.getAsyncResult().addOnCompleteListener(OooO0O0.O00000Oo, obj -> {
            synchronized (this.O00000o0) {
                this.O00000o0.remove(nextMessageId);
            }
            scheduledFuture.cancel(false);
        });
        return source.getAsyncResult();
    }

    /**
     * Ids run "0", "1", "2" and so on, shared across instances. Past Integer.MAX_VALUE the counter
     * wraps to negative values, which still match the reply pattern's [^|]+.
     */
    private static String O00000o() {
        synchronized (OooO0O0.class) {
            return Integer.toString(OooO0O0.O000000o++);
        }
    }

    /**
     * Creates the shared PendingIntent lazily under the class lock, so concurrent first calls
     * create only one.
     */
    private static void O00000o(final Context context, final Intent intent) {
        synchronized (OooO0O0.class) {
            if (OooO0O0.O00000oO == null) {
                final Intent placeholder = new Intent();
                placeholder.setPackage("com.google.example.invalidpackage");
                OooO0O0.O00000oO = PendingIntent.getBroadcast(context, 0, placeholder, 0);
            }
            intent.putExtra("app", (Parcelable)OooO0O0.O00000oO);
        }
    }

    /**
     * Handles one reply message, ignoring any payload that is not an Intent. A reply carrying a
     * tagged id completes that request. An error tagged with an id completes that request. An
     * error with no id completes every pending request with the same extras.
     */
    final void O00000o(final Message message) {
        if (message != null) {
            final Object obj;
            if (!((obj = message.obj) instanceof Intent)) {
                return;
            }
            final Intent intent;
            (intent = (Intent)obj).setExtrasClassLoader((ClassLoader)new zza.OooO00o());
            // Remembers the reply's channel, so later requests in O00000Oo skip broadcast and
            // service start.
            if (intent.hasExtra("google.messenger")) {
                final Parcelable parcelableExtra;
                if ((parcelableExtra = intent.getParcelableExtra("google.messenger")) instanceof zza) {
                    this.O00000oo = (zza)parcelableExtra;
                }
                if (parcelableExtra instanceof Messenger) {
                    this.O00000o = (Messenger)parcelableExtra;
                }
            }
            final Intent reply;
            final String action;
            if (!"com.google.android.c2dm.intent.REGISTRATION".equals(action = (reply = (Intent)message.obj).getAction())) {
                if (Log.isLoggable("Rpc", 3)) {
                    final String value = String.valueOf(action);
                    if (value.length() != 0) {
                        "Unexpected response action: ".concat(value);
                    } else {
                        new String("Unexpected response action: ");
                    }
                }
                return;
            }
            String registrationId = reply.getStringExtra("registration_id");
            // An "unregistered" reply is parsed the same way as a registration id.
            if (registrationId == null) {
                registrationId = reply.getStringExtra("unregistered");
            }
            if (registrationId != null) {
                final Matcher matcher;
                // For example, "|ID|7|:abc" gives id "7" and value "abc", because the possessive
                // :?+ drops one leading colon. A string that does not match completes nothing, so
                // that request waits for its timeout.
                if (!(matcher = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)").matcher(registrationId)).matches()) {
                    if (Log.isLoggable("Rpc", 3)) {
                        if (registrationId.length() != 0) {
                            "Unexpected response string: ".concat(registrationId);
                        } else {
                            new String("Unexpected response string: ");
                        }
                    }
                } else {
                    final String requestId = matcher.group(1);
                    final String registrationValue = matcher.group(2);
                    if (requestId != null) {
                        // The parsed value replaces the raw tagged string under "registration_id"
                        // before the extras complete the request.
                        final Bundle extras;
                        (extras = reply.getExtras()).putString("registration_id", registrationValue);
                        this.O000000o(requestId, extras);
                    }
                }
                return;
            }
            final String stringExtra;
            // A reply with neither an id nor an error completes nothing.
            if ((stringExtra = reply.getStringExtra("error")) == null) {
                String.valueOf(reply.getExtras()).length();
                return;
            }
            if (Log.isLoggable("Rpc", 3)) {
                final String errorText = String.valueOf(stringExtra);
                if (errorText.length() != 0) {
                    "Received InstanceID error ".concat(errorText);
                } else {
                    new String("Received InstanceID error ");
                }
            }
            if (stringExtra.startsWith("|")) {
                final String[] split;
                // For example, "|ID|7|:BAD" splits into "", "ID", "7", ":BAD". The reply is
                // dropped if there are fewer than three parts or the second part is not "ID".
                if ((split = stringExtra.split("\\|")).length <= 2 || !"ID".equals(split[1])) {
                    final String unexpected = String.valueOf(stringExtra);
                    if (unexpected.length() != 0) {
                        "Unexpected structured response ".concat(unexpected);
                    } else {
                        new String("Unexpected structured response ");
                    }
                    return;
                }
                final String errorRequestId = split[2];
                final String errorValue;
                // A missing fourth part gives an empty error, and one leading colon is stripped,
                // so ":BAD" becomes "BAD".
                String substring = (errorValue = split.length > 3 ? split[3] : "").startsWith(":") ? errorValue.substring(1) : errorValue;
                reply.putExtra("error", substring);
                this.O000000o(errorRequestId, reply.getExtras());
            }
            else {
                synchronized (this.O00000o0) {
                    // The keys are copied first because O000000o removes entries while the loop
                    // runs.
                    final String[] pendingIds = new String[this.O00000o0.size()];
                    for (int i = 0; i < pendingIds.length; ++i) {
                        pendingIds[i] = this.O00000o0.keyAt(i);
                    }
                    for (final String pendingId : pendingIds) {
                        this.O000000o(pendingId, reply.getExtras());
                    }
                }
            }
        }
    }

    /**
     * Public entry point, returning a result that holds the reply bundle or fails with an
     * IOException.
     */
    public AsyncResult<Bundle> O00000o0(final Bundle bundle) {
        // When O0000O0o.O00000Oo() is 12000000 or more, the request goes through the OooOO0
        // singleton instead of intents. Any failure there becomes
        // IOException("SERVICE_NOT_AVAILABLE"), with the original as its cause.
        if (this.O0000O0o.O00000Oo() >= 12000000) {
            return OooOO0.O00000o0(this.O0000OOo).O00000oO(1, bundle).continueWith(OooO0O0.O00000Oo, (ResultMapper<Bundle, Bundle>)(task -> {
                if (task.isSuccessful()) {
                    return (Bundle) task.getResult();
                }
                if (Log.isLoggable("Rpc", 3)) {
                    String.valueOf(task.getException()).length();
                }
                throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
            }));
        }
        // A value of 0 from O00000oO() fails at once without sending anything.
        final boolean hasInstanceIdService = this.O0000O0o.O00000oO() != 0;
        if (!hasInstanceIdService) {
            return AsyncResults.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
        }
        return this.O00000Oo(bundle).continueWithTask(OooO0O0.O00000Oo, task -> {
            // A reply that only carries a messenger is followed by one more request.
            if (task.isSuccessful() && O000000o(task.getResult())) {
                // If the second reply again has a "google.messenger" key, the result is null
                // instead of that bundle.
                return this.O00000Oo(bundle).onSuccessTask(OooO0O0.O00000Oo, (ResultChain<Bundle, Object>)(reply -> O000000o(reply) ? AsyncResults.forResult(null) : AsyncResults.forResult(reply)));
            }
            return task;
        });
    }
}
