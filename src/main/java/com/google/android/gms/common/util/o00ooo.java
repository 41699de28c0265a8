/*
 * Reads power state from the sticky battery broadcast and from PowerManager. Registering a null
 * receiver with the filter returns the last broadcast without subscribing to later ones. O000000o
 * packs plug and screen state into two bits. O00000o0 caches the battery fraction in static
 * fields, guarded by the class lock.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.os.SystemClock;

public final class o00ooo {
    /**
     * elapsedRealtime of the last battery read, in milliseconds.
     */
    private static long O00000o = 0;
    private static final IntentFilter O000000o = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    /**
     * NaN means no reading has been taken yet, which forces the first call of O00000o0 to read.
     */
    private static float O00000o0 = Float.NaN;

    // Bit 0: plugged in, bit 1: screen interactive; -1 when unavailable.
    @TargetApi(20)
    public static int O000000o(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            return -1;
        }
        boolean plugged;
        int interactive;
        Intent registerReceiver = context.getApplicationContext().registerReceiver(null, O000000o);
        // With no sticky broadcast this is 0, which counts as unplugged. For example, plugged 4 on
        // an older version gives 3 & 4 = 0, so it is not plugged.
        int intExtra = registerReceiver == null ? 0 : registerReceiver.getIntExtra("plugged", 0);
        // Plugged values 1 and 2 always count. Value 4 counts only when PlatformVersion.isAtLeastJellyBeanMr1() holds,
        // through mask 7 instead of 3.
        if (((PlatformVersion.isAtLeastJellyBeanMr1() ? 7 : 3) & intExtra) != 0) {
            plugged = true;
        } else {
            plugged = false;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        if (powerManager == null) {
            // A missing PowerManager returns -1 even though the plug state was already read.
            return -1;
        }
        if (PlatformVersion.isAtLeastKitKatWatch() ? powerManager.isInteractive() : powerManager.isScreenOn()) {
            interactive = 2;
        } else {
            interactive = 0;
        }
        // For example, plugged with the screen on gives 2 | 1 = 3, and unplugged with the screen
        // off gives 0.
        return interactive | (plugged ? 1 : 0);
    }

    // Battery level as a fraction, re-read at most once a minute.
    public static float O00000o0(Context context) {
        float f;
        synchronized (o00ooo.class) {
            // Refreshes when 60000 ms have passed since the last read, or when nothing valid has
            // been read yet.
            if (SystemClock.elapsedRealtime() - O00000o >= 60000 || Float.isNaN(O00000o0)) {
                // Unlike O000000o, this method has no null check on context, so the Context must
                // be non-null.
                Intent registerReceiver = context.getApplicationContext().registerReceiver(null, O000000o);
                if (registerReceiver != null) {
                    // For example, level 45 and scale 100 give 0.45f.
                    O00000o0 = ((float) registerReceiver.getIntExtra("level", -1)) / ((float) registerReceiver.getIntExtra("scale", -1));
                }
                // The timestamp advances even when no broadcast came back. The old value is then
                // kept for another minute, unless it is NaN, which retries on the next call.
                O00000o = SystemClock.elapsedRealtime();
                f = O00000o0;
            } else {
                f = O00000o0;
            }
        }
        return f;
    }
}
