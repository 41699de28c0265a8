/*
 * Android application object that builds the shared Crypto instance at startup and keeps a
 * registry of PIN connections. Each addConnection gives a connection the current counter value as
 * its id. It stores id to connection in a SparseArray and connection to PinRequest in a HashMap,
 * and activities later look both up by the id passed in their intent. Every access to the two maps
 * holds the App.class lock. disconnect removes both entries and resets the request's crypto.
 */
package ir.co.quaberex.dastinemodule;

import android.content.Context;
import android.util.SparseArray;

import androidx.multidex.MultiDex;

import ir.co.quaberex.dastinelib.Crypto;
import ir.co.quaberex.dastinelib.DastineApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.security.PinSession;
import app.security.ResultCallback;
import app.security.PinRequest;
import app.security.PluralIds;

public class App extends DastineApplication {
    public static App instance;

    // connection ids mapped to connections, and connections mapped to their sessions
    private static final SparseArray<PinSession>                     connections = new SparseArray<>();
    private static final HashMap<PinSession, PinRequest> sessions    = new HashMap<>();

    public static Crypto crypto;
    /**
     * The counter only grows, so ids are never reused within a process.
     */
    private static AtomicInteger                                        connectionCounter = new AtomicInteger(0);


    public static void disconnect(PinSession connectionKey) {
        synchronized (App.class) {
            PinRequest session = sessions.remove(connectionKey);
            if (session != null) {
                if (session.crypto != null)
                    session.crypto.reset();
            }
            try {
                // indexOfValue compares values by identity and gives -1 when the connection is
                // absent; the catch absorbs whatever the removal then throws.
                int index = connections.indexOfValue(connectionKey);
                connections.removeAt(index);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Returns the id the next addConnection will assign, without reserving it; concurrent adds can
     * take it first.
     */
    public static int getNextConnectionId() {
        return connectionCounter.get();
    }

    public static PinSession getConnection(int id) {
        synchronized (App.class) {
            return connections.get(id);
        }
    }

    public static PinRequest getSession(PinSession connectionKey) {
        synchronized (App.class) {
            return sessions.get(connectionKey);
        }
    }

    public static void addConnection(PinSession connectionKey) {
        synchronized (App.class) {
            try {
                int id = connectionCounter.getAndIncrement();
                connections.put(id, connectionKey);
                sessions.put(connectionKey, new PinRequest(id, crypto));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The callback runs under the lock over the live entry set, so it must not add or remove
     * sessions or iteration fails with ConcurrentModificationException.
     */
    public static void forEachSession(ResultCallback<Map.Entry<PinSession, PinRequest>> callback) {
        synchronized (App.class) {
            for (Map.Entry<PinSession, PinRequest> sessionEntry : sessions.entrySet()) {
                callback.onResult(sessionEntry);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before classes from secondary dex files are loaded.
        MultiDex.install(this);
    }

    @Override
    public int getCmKeyVersion() {
        // Throws NumberFormatException if the resource string is not a plain integer.
        return Integer.valueOf(getString(PluralIds.cmKeyVersion));
    }
    @Override
    public String getSmSeed() {
        return getString(PluralIds.smSeed);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            Context mContext = getApplicationContext();
            // If this throws, crypto stays null and every later addConnection creates its
            // PinRequest with a null crypto.
            crypto = new Crypto(mContext,getString(PluralIds.smSeed), Integer.valueOf(getString(PluralIds.cmKeyVersion)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
