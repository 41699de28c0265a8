/*
 * Small static UI helpers: an accessibility announcement guarded by API level and null checks, a
 * scale pulse animator, an SDK check, and resolveApiLevel, which maps a month index to 31, 30 or
 * 29 using PersianCalendarMath.isLeapYear.
 */
package app.security;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class UiHelper {
    @SuppressLint("NewApi")
    public static void announceAccessibility(View view, CharSequence message) {
        // Does nothing below API 16, where announceForAccessibility does not exist, or when view
        // or message is null; this runtime check backs the SuppressLint above.
        if (isJellyBeanOrNewer() && view != null && message != null) {
            view.announceForAccessibility(message);
        }
    }
    /**
     * Months 0-5 give 31, 6-10 give 30, and 11 or higher gives 30 in years isLeapYear accepts,
     * else 29; e.g. month 11 of year 474 gives 30. The month is not range checked, so negatives
     * give 31.
     */
    public static int resolveApiLevel(int month, int year) {
        if (month < 6) {
            return 31;
        } else if (month < 11) {
            return 30;
        } else {
            return (PersianCalendarMath.isLeapYear(year) ? 30 : 29);
        }
    }

    /**
     * Returns a pulse animator that scales the view to the given scales and back to 1.
     */
    public static ObjectAnimator createPulseAnimator(View buttonPressView, float overshootScale, float undershootScale) {
        Keyframe startScale = Keyframe.ofFloat(0f, 1f);
        Keyframe overshootScaleKeyframe = Keyframe.ofFloat(0.275f,
                overshootScale);
        Keyframe undershootScaleKeyframe = Keyframe.ofFloat(0.69f, undershootScale);
        Keyframe endScale = Keyframe.ofFloat(1f, 1f);

        PropertyValuesHolder scaleX = PropertyValuesHolder
                .ofKeyframe("scaleX", startScale, overshootScaleKeyframe, undershootScaleKeyframe, endScale);
        PropertyValuesHolder scaleY = PropertyValuesHolder
                .ofKeyframe("scaleY", startScale, overshootScaleKeyframe, undershootScaleKeyframe, endScale);
        ObjectAnimator pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(buttonPressView, scaleX,
                scaleY);
        // With 544 ms in total, the overshoot peak lands near 150 ms (0.275 * 544) and the
        // undershoot near 375 ms (0.69 * 544) before settling at scale 1; the animator is returned
        // unstarted, so callers must call start().
        pulseAnimator.setDuration(544);
        return pulseAnimator;
    }

    /**
     * @return Whether the SDK >= 16
     */
    public static boolean isJellyBeanOrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
