/*
 * Volley response listener that checks an encrypted server reply and, when it matches an expected
 * code, stores a second value decrypted from it. onResponse casts the reply to String and passes
 * it to handleResponse. That method decrypts the reply with one pair of decoded arguments,
 * compares the result with a decoded constant, and on a match decrypts the same reply with another
 * pair and saves the result through HintPreferences. decode builds every key and constant under
 * CipherState.lock, since its working index and current char are shared static fields.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.CipherState;
import app.security.CryptoUtil;
import app.security.HintPreferences;

class ResponseListener implements Response.Listener {
    // Opaque counters used only for control-flow obfuscation
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    private static long xorKey = 9020577174990936846L;
    private static char xorChar = 0;
    private static int xorInt = 0;

    final ActivationActivity activity;

    ResponseListener(ActivationActivity activity) {
        try {
            this.activity = activity;
        } catch (Exception e) {
            throw e;
        }
    }

    public void handleResponse(String response) {
        int i = primaryCounter + 111;
        secondaryCounter = i % 128;
        int parity = i % 2;
        try {
            // A null result skips the comparison, so nothing is saved.
            String code = CryptoUtil.decrypt(response, decode(new char[0], new char[0], TextUtils.getOffsetBefore("", 0) - 2074120564, new char[0], (char) (43153 - TextUtils.getOffsetBefore("", 0))).intern(), decode(new char[0], new char[0], -223262392 - TextUtils.lastIndexOf("", '0'), new char[0], (char) Color.green(0)).intern());
            if (code != null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The second value is saved only when this first decryption equals the decoded
                // constant; any other result, or any exception, leaves preferences unchanged. The
                // sign of the zoom timeout maps to -1, 0 or 1, so a positive timeout gives
                // -1862427811.
                if (code.equals(decode(new char[0], new char[0], -1862427810 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), new char[0], (char) View.combineMeasuredStates(0, 0)).intern())) {
                    int i4 = secondaryCounter + 107;
                    primaryCounter = i4 % 128;
                    int branchParity = i4 % 2;
                    String key = decode(new char[0], new char[0], TextUtils.lastIndexOf("", '0', 0) + 1, new char[0], (char) (19397 - Color.argb(0, 0, 0, 0))).intern();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The same reply is decrypted again with a different key; the sign of the
                    // elapsed CPU time (-1, 0 or 1) is added to -646817131 to build the second
                    // argument.
                    String value = CryptoUtil.decrypt(response, key, decode(new char[0], new char[0], (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 646817131, new char[0], (char) ExpandableListView.getPackedPositionGroup(0L)).intern());
                    HintPreferences.save(this.activity.getApplicationContext(), value);
                }
            }
        } catch (Exception e) {
            // A failure in either decryption or in saving is only logged and not rethrown, so
            // control still reaches the counter update below.
            e.printStackTrace();
        }
        int i6 = primaryCounter + 89;
        secondaryCounter = i6 % 128;
        if (i6 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        int i = primaryCounter + 23;
        secondaryCounter = i % 128;
        int parity = i % 2;
        handleResponse((String) response);
        try {
            int i2 = primaryCounter + 45;
            secondaryCounter = i2 % 128;
            if (i2 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    // Decodes an obfuscated string with a rolling four-char state
    private static String decode(char[] input, char[] seed, int y, char[] state, char c) {
        String str;
        synchronized (CipherState.lock) {
            // The seed and state arrays are cloned, so the rolling updates below never modify the
            // caller's arrays.
            char[] seedCopy = (char[]) seed.clone();
            char[] stateCopy = (char[]) state.clone();
            // The char argument is XORed into the first seed slot and y is added to the third
            // state slot, so call sites passing the same arrays still produce different streams; y
            // is cut to 16 bits by the char cast.
            seedCopy[0] = (char) (seedCopy[0] ^ c);
            stateCopy[2] = (char) (stateCopy[2] + y);
            char[] output = new char[input.length];
            CipherState.index = 0;
            while (CipherState.index < output.length) {
                // For index k the step reads state slot (k + 2) % 4 and writes slot (k + 3) % 4,
                // so at k = 0 it reads slot 2 and writes slot 3, and the slots cycle as k grows.
                int nextIndex = (CipherState.index + 2) % 4;
                int lastIndex = (CipherState.index + 3) % 4;
                char c2 = (char) ((seedCopy[CipherState.index % 4] * 32718 + stateCopy[nextIndex]) % 65535);
                CipherState.current = c2;
                // The carry uses the old seed[last] before the next line replaces it with the new
                // char; swapping the two lines would change every later char.
                stateCopy[lastIndex] = (char) ((seedCopy[lastIndex] * 32718 + stateCopy[nextIndex]) / 65535);
                seedCopy[lastIndex] = CipherState.current;
                // Each output char is the new seed char XOR the input char XOR xorKey, xorInt and
                // xorChar, cut to 16 bits by the char cast.
                output[CipherState.index] = (char) (int) (seedCopy[lastIndex] ^ input[CipherState.index] ^ xorKey ^ xorInt ^ xorChar);
                CipherState.index++;
            }
            str = new String(output);
        }
        return str;
    }
}
