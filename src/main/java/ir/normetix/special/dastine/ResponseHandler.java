/*
 * Volley success listener for the certificate wizard. Each response clears the activity's progress
 * indicator. A decoded prefix is built by a 16-round Feistel decryption of int blocks under a
 * static key. The cipher's working state lives in shared TeaCipherState fields guarded by one
 * lock, and two static counters advance as responses arrive.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;

import android.text.TextUtils;

import app.security.TeaCipherState;

import org.json.JSONObject;

class ResponseHandler implements Response.Listener {
    private static int stateCounter;
    private static int stateIndex = 1;
    private static int[] cipherKey = {};
    final IssueCertificateWizardActivity activity;

    ResponseHandler(IssueCertificateWizardActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(JSONObject bankResponse) {
        // Hiding progress comes first so the indicator clears for every response, whatever
        // follows.
        activity.hideProgress();
        // lastIndexOf on an empty string returns -1, so decrypt returns a 27-char prefix.
        String response = decrypt(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 28).intern() + bankResponse;
        int i = stateCounter + 123;
        stateIndex = i % 128;
    }

    @Override
    public void onResponse(Object response) {
        int i = stateCounter + 87;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            handleResponse((JSONObject) response);
        } else {
            handleResponse((JSONObject) response);
            ((ResponseHandler) null).superHashCode();
        }
    }

    // Decrypts 64-bit blocks with a 16-round Feistel network and returns the first chars.
    private static String decrypt(int[] encrypted, int length) {
        String s;
        // index, left and right are static TeaCipherState fields, so concurrent decryptions must
        // be serialized.
        synchronized (TeaCipherState.lock) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the output holds twice as many chars as there
            // are ints. Each step reads two ints, so the input length must be even.
            char[] chars = new char[encrypted.length << 1];
            // Working on a clone keeps transformKey's per-block changes out of cipherKey. The key
            // needs at least 18 entries: 16 round keys plus entries 16 and 17.
            int[] key = cipherKey.clone();
            TeaCipherState.index = 0;
            while (TeaCipherState.index < encrypted.length) {
                // Each int is split into its high and low 16 bits and rejoined into a 32-bit half.
                // For example, 0xFFFF8000 gives block[0] 0xFFFF and block[1] 0x8000.
                block[0] = (char) (encrypted[TeaCipherState.index] >> 16);
                block[1] = (char) encrypted[TeaCipherState.index];
                block[2] = (char) (encrypted[TeaCipherState.index + 1] >> 16);
                block[3] = (char) encrypted[TeaCipherState.index + 1];
                TeaCipherState.left = (block[0] << 16) + block[1];
                TeaCipherState.right = (block[2] << 16) + block[3];
                TeaCipherState.transformKey(key);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with key[round], passes it through roundFunction, XORs
                    // the result into right, then swaps the halves.
                    TeaCipherState.right = TeaCipherState.roundFunction(TeaCipherState.left ^= key[round]) ^ TeaCipherState.right;
                    int swap = TeaCipherState.left;
                    TeaCipherState.left = TeaCipherState.right;
                    TeaCipherState.right = swap;
                }
                // This swap undoes the last round's swap before key[16] and key[17] are XORed into
                // the halves.
                int swap = TeaCipherState.left;
                TeaCipherState.left = TeaCipherState.right;
                TeaCipherState.right = swap;
                TeaCipherState.right = swap ^ key[16];
                TeaCipherState.left ^= key[17];
                block[0] = (char) (TeaCipherState.left >>> 16);
                block[1] = (char) TeaCipherState.left;
                block[2] = (char) (TeaCipherState.right >>> 16);
                block[3] = (char) TeaCipherState.right;
                TeaCipherState.transformKey(key);
                // index steps by 2 per block, so the four chars of each block sit end to end.
                // index 0 fills chars 0..3 and index 2 fills chars 4..7.
                chars[TeaCipherState.index << 1] = block[0];
                chars[(TeaCipherState.index << 1) + 1] = block[1];
                chars[(TeaCipherState.index << 1) + 2] = block[2];
                chars[(TeaCipherState.index << 1) + 3] = block[3];
                TeaCipherState.index += 2;
            }
            // Only the first length chars are kept. length must not exceed twice the input length.
            s = new String(chars, 0, length);
        }
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
