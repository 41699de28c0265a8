/*
 * Handles a failed Volley request for the activity by decoding a text constant and reading the
 * error's message. The decode step adds a shift to each input char and subtracts a fixed offset.
 * It then moves the first rotation chars to the end and can reverse the array. It holds
 * DecodeState's lock because its loop index, current char and rotation are static fields shared
 * with other callers.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import app.security.DecodeState;

class ErrorMessageListener implements Response.ErrorListener {
    /**
     * Each output char is data[i] + shift - 67, kept to 16 bits.
     */
    private static int charOffset = 67;
    final mkeyoneActivity activity;

    ErrorMessageListener(mkeyoneActivity activityAccessLvl1) {
        activity = activityAccessLvl1;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        char[] data = {};
        // With an unspecified measure spec, getDefaultSize returns its size argument of 0, so
        // shift is 157.
        int shift = View.getDefaultSize(0, 0) + 157;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The clock's sign gives -1, 0 or 1, so rotation is 5, 6 or 7. The length is 13 for any
        // fading edge length below 65536.
        decode(data, shift, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6, true,
                13 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        error.getMessage();
    }

    // Decodes an obfuscated string constant: shift, rotate and optionally reverse.
    private static String decode(char[] data, int shift, int rotation, boolean reverse, int length) {
        String result;
        synchronized (DecodeState.lock) {
            // The output is sized by length, not by data, so data must hold at least length chars.
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = data[DecodeState.index];
                chars[DecodeState.index] = (char) (DecodeState.current + shift);
                chars[DecodeState.index] -= charOffset;
                DecodeState.index++;
            }
            if (rotation > 0) {
                DecodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Example: with length 5 and rotation 2, "abcde" becomes "cdeab". A rotation above
                // length makes arraycopy throw.
                System.arraycopy(copy, 0, chars, length - DecodeState.rotation, DecodeState.rotation);
                System.arraycopy(copy, DecodeState.rotation, chars, 0, length - DecodeState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }
}
