package app.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The service opens its screens from the background, which from Android 10 on needs the
 * "display over other apps" permission; and the two ways the app closes itself.
 */
public final class AppExit {
    public static boolean isRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isGranted(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }

    public static void exit(Activity activity) {
        activity.finishAffinity();
    }

    public static void finishApp(Activity activity) {
        activity.finishAndRemoveTask();
    }
}
