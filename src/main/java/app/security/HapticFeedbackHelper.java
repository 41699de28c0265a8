/*
 * Gives short vibration ticks only while the system haptic-feedback setting is on. register must
 * run first: it fetches the Vibrator, reads the setting and registers a ContentObserver that
 * re-reads it on each change, keeping hapticEnabled current. performTick then vibrates for 5 ms at
 * most once per 125 ms. release drops the vibrator and unregisters the observer, after which ticks
 * do nothing.
 */
package app.security;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticFeedbackHelper {
    private final Context context;

    private Vibrator vibrator;
    private long lastVibrateTime;
    private boolean hapticEnabled;
    private final ContentObserver hapticObserver;

    /**
     * Reads the setting with a default of 0, so a missing value counts as disabled, as does any
     * value other than 1.
     */
    private static boolean isHapticFeedbackEnabled(Context context) {
        final int enabled = Settings.System.getInt(context.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        return enabled == 1;
    }

    public HapticFeedbackHelper(Context context) {
        this.context = context;
        hapticObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                hapticEnabled = isHapticFeedbackEnabled(HapticFeedbackHelper.this.context);
            }
        };
    }

    public void release() {
        vibrator = null;
        context.getContentResolver().unregisterContentObserver(hapticObserver);
    }

    public void performTick() {
        if (vibrator == null || !hapticEnabled) {
            return;
        }
        final long time = SystemClock.uptimeMillis();
        // Rate limit on uptime: with a tick at 1000 ms, one at 1100 is skipped (100 < 125) and one
        // at 1125 vibrates and moves the window.
        if (time - lastVibrateTime >= 125) {
            vibrator.vibrate(5);
            lastVibrateTime = time;
        }
    }

    public void register() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        hapticEnabled = isHapticFeedbackEnabled(context);

        final Uri uri = Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED);
        context.getContentResolver().registerContentObserver(uri, false, hapticObserver);
    }
}
