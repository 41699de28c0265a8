/*
 * Error listener for the Volley request that RevokeDuplicateCertActivity sends. On an error it
 * takes a start offset, a length and a mask from platform calls, builds and interns a string from
 * the static encoded table, and reads the error's message.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.os.SystemClock;
import android.view.KeyEvent;

import app.security.DecodeLock;

class RevokeCertCallback implements Response.ErrorListener {
    private static char[] encoded = {};
    private static long key = 3793566435642684898L;
    final RevokeDuplicateCertActivity activity;

    RevokeCertCallback(RevokeDuplicateCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The start index into encoded is the highest key code shifted right by 16.
        int offset = KeyEvent.getMaxKeyCode() >> 16;
        // normalizeMetaState(0) plus 7 sets how many chars are read.
        int length = KeyEvent.normalizeMetaState(0) + 7;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The mask is the sign of the thread CPU time minus one, so a positive time gives 1 - 1 =
        // 0.
        decodeString(offset, length, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))
                .intern();
        error.getMessage();
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int offset, int length, char mask) {
        String s;
        // The loop counter is the shared static DecodeLock.index, so the lock keeps other threads
        // from moving it mid-loop.
        synchronized (DecodeLock.LOCK) {
            char[] chars = new char[length];
            DecodeLock.index = 0;
            while (DecodeLock.index < length) {
                // Each output char is the table entry at index+offset, XORed with index*key and
                // the mask. The char cast keeps only the low 16 bits of the long result, so at
                // index 0 only the entry and the mask remain.
                chars[DecodeLock.index] = (char) (int) (encoded[DecodeLock.index + offset] ^ DecodeLock.index * key ^ mask);
                DecodeLock.index++;
            }
            s = new String(chars);
        }
        return s;
    }
}
