package app.security;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The voice-hint settings and the base address of the hint files (stored at activation, read by AudioPlayer).
 */
public class HintPreferences {
    private static final String PREFS = "hint_preferences";
    private static final String HINT_ENABLED = "hint_enabled";
    private static final String AUTO_PLAY = "auto_play_hint";
    private static final String BASE_URI = "base_uri";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isHintEnabled(Context context) {
        return prefs(context).getBoolean(HINT_ENABLED, true);
    }

    public static void setHintEnabled(Context context, Boolean enabled) {
        prefs(context).edit().putBoolean(HINT_ENABLED, enabled).apply();
    }

    public static Boolean isAutoPlayHint(Context context) {
        return prefs(context).getBoolean(AUTO_PLAY, true);
    }

    public static void setAutoPlayHint(Context context, Boolean autoPlay) {
        prefs(context).edit().putBoolean(AUTO_PLAY, autoPlay).apply();
    }

    public static void save(Context context, String baseUri) {
        prefs(context).edit().putString(BASE_URI, baseUri).apply();
    }

    public static String getBaseUri(Context context) {
        return prefs(context).getString(BASE_URI, "");
    }
}
