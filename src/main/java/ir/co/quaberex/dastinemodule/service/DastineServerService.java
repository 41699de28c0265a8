/*
 * Keeps two DastineServer instances running in a foreground service, one built with the flag false
 * and one with true, each on its own port. Both are held in static volatile fields, so they
 * outlive a single service instance. startServers replaces either one only when it is missing or
 * idle/errored, and registers this service as its state listener. Every state change schedules
 * startServers again after two seconds on the handler, which is how a failed server gets
 * restarted. An intent whose "cmd" extra is "close" tears everything down instead.
 */
package ir.co.quaberex.dastinemodule.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import ir.co.quaberex.dastinemodule.MainActivity;
import ir.co.quaberex.dastinemodule.R;

import app.security.DastineServer;
import app.security.ReaderState;
import app.security.StateListener;

import androidx.core.app.NotificationCompat;

public class DastineServerService extends Service implements StateListener {

    /**
     * The service is constructed on the main thread, so this handler's delayed restarts run on the
     * main looper; onDestroy clears its queue.
     */
    final Handler handler = new Handler();
    static volatile DastineServer secureServer;
    static volatile DastineServer plainServer;

    private void createNotificationChannel2() {
        // Channels exist only from Android O on. Repeating creation with the same id still leaves
        // one channel, and the id must match the one given to the notification builder.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "DastineServerChannel";
            String channelName = "Dastine Service Channel";
            NotificationChannel _channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_MIN);

            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(_channel);
        }

    }

    // For dastine:
    public void startServers() {

        // plain:
        if (plainServer == null || plainServer.getState().isIdleOrError()) {
            stopPlainServer();
            plainServer = new DastineServer(false, 51366, this);
            plainServer.start();
        }
        // The listener is set even when the existing server is kept, so a server left from an
        // earlier service instance reports to this one.
        plainServer.setStateListener(this);

        // secure:
        if (secureServer == null || secureServer.getState().isIdleOrError()) {
            stopSecureServer();
            secureServer = new DastineServer(true, 51367, this);
            secureServer.start();
        }
        secureServer.setStateListener(this);

    }

    void stopSecureServer() {
        if (secureServer != null) {
            // Detaching the listener first means any state change during shutdown no longer
            // reaches onStateChanged and schedules a restart.
            secureServer.setStateListener(null);
            try {
                secureServer.shutdown();
                // If shutdown throws, the field keeps the old server; the next startServers then
                // checks its state and may replace it.
                secureServer = null;
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onStateChanged(DastineServer server, ReaderState state) {
        // Each change posts its own callback, so several changes in a row cause several
        // startServers runs, which only re-register servers that are still running.
        handler.postDelayed(this::startServers, 2000);
    }

    void stopPlainServer() {
        if (plainServer != null) {
            plainServer.setStateListener(null);
            try {
                plainServer.shutdown();
                plainServer = null;
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        stopPlainServer();
        stopSecureServer();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        createNotificationChannel2();

        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification =
                new NotificationCompat.Builder(this, "DastineServerChannel")
                        .setContentTitle("Dastine Server")
                        .setContentText("This is the server for Dastine")
                        .setSmallIcon(R.drawable.ic_dastine)
                        .setContentIntent(pendingIntent)
                        .setOngoing(true)
                        .setAutoCancel(true)
                        .build();

        // startForeground runs before the close check, even on the close path, where
        // stopForeground then removes the notification.
        startForeground(1, notification);

        if (intent != null && "close".equals(intent.getStringExtra("cmd"))) {
            stopForeground(true);
            stopSelf();
            stopPlainServer();
            stopSecureServer();
            handler.removeCallbacksAndMessages(null);
        } else {
            startServers();
        }

        // START_NOT_STICKY means a killed service is not recreated by the system without a new
        // start intent.
        return Service.START_NOT_STICKY;
    }
}
