/*
 * Handles a Volley error for the activity by decoding a text constant from four ints and then
 * reading the error's message. The decode step treats each pair of ints as one 64-bit block. It
 * runs the block through 16 Feistel rounds keyed by the subkeys array and
 * TeaCipherState.roundFunction, then applies two final whitening keys. Each block yields four
 * chars. It holds TeaCipherState's lock because the block halves and the index are static fields
 * there.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.view.View;

import app.security.TeaCipherState;

class TokenMessageListener implements Response.ErrorListener {
    /**
     * At least 18 keys are read: 16 round keys plus the two whitening keys at indexes 16 and 17.
     */
    private static int[] subkeys = {};

    final mkeyoneActivity activity;

    TokenMessageListener(mkeyoneActivity activityAccessLvl1) {
        activity = activityAccessLvl1;

    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        // getDefaultSize returns 0 here, so 7 of the 8 decoded chars are kept.
        decode(new int[]{-1183373864, -1093666777, 95089712, 2064957610}, View.getDefaultSize(0, 0) + 7).intern();
        error.getMessage();
    }

    // Decodes an obfuscated string constant with a 16-round Feistel block cipher.
    private static String decode(int[] data, int length) {
        String result;
        synchronized (TeaCipherState.lock) {
            char[] block = new char[4];
            // Each int yields two chars. data.length must be even, since every step reads index +
            // 1.
            char[] chars = new char[data.length << 1];
            int[] keys = subkeys.clone();
            TeaCipherState.index = 0;
            while (TeaCipherState.index < data.length) {
                block[0] = (char) (data[TeaCipherState.index] >> 16);
                block[1] = (char) data[TeaCipherState.index];
                block[2] = (char) (data[TeaCipherState.index + 1] >> 16);
                block[3] = (char) data[TeaCipherState.index + 1];
                // Recombining the 16-bit halves gives back left = data[i] and right = data[i+1]
                // exactly.
                TeaCipherState.left = (block[0] << 16) + block[1];
                TeaCipherState.right = (block[2] << 16) + block[3];
                // The clone means reorderKeys works on a copy, not on subkeys itself. It is called
                // once before and once after every block.
                TeaCipherState.reorderKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // The left half is XORed with the round key in place, that result drives the
                    // round function, and its output is XORed into the right half before the
                    // halves swap.
                    TeaCipherState.right = TeaCipherState.roundFunction(TeaCipherState.left ^= keys[round]) ^ TeaCipherState.right;
                    int swap = TeaCipherState.left;
                    TeaCipherState.left = TeaCipherState.right;
                    TeaCipherState.right = swap;
                }
                // Undoing the last swap leaves swap holding the final left half, which is whitened
                // with key 16 into right. The other half is whitened with key 17.
                int swap = TeaCipherState.left;
                TeaCipherState.left = TeaCipherState.right;
                TeaCipherState.right = swap;
                TeaCipherState.right = swap ^ keys[16];
                TeaCipherState.left ^= keys[17];
                block[0] = (char) (TeaCipherState.left >>> 16);
                block[1] = (char) TeaCipherState.left;
                block[2] = (char) (TeaCipherState.right >>> 16);
                block[3] = (char) TeaCipherState.right;
                TeaCipherState.reorderKeys(keys);
                chars[TeaCipherState.index << 1] = block[0];
                chars[(TeaCipherState.index << 1) + 1] = block[1];
                chars[(TeaCipherState.index << 1) + 2] = block[2];
                chars[(TeaCipherState.index << 1) + 3] = block[3];
                TeaCipherState.index += 2;
            }
            // Chars past length are dropped, so length must not exceed twice data.length.
            result = new String(chars, 0, length);
        }
        return result;
    }
}
