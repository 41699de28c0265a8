package app.security;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat (getDrawable and the rest), with start for a foreground service.
 */
public class ServiceStarter extends ContextCompat {
    public static void start(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
