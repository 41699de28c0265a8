/*
 * Volley JSON request for certificate calls that replaces the default headers and body content
 * type with strings produced by decryptString. decryptString decodes two packed ints at a time
 * through a 16-round Feistel loop. It works on the static TeaCipherState fields, so all of its
 * work runs under TeaCipherState.lock. getHeaders and getBodyContentType also step the static
 * counters flowCounter and flowState.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.security.TeaCipherState;

import org.json.JSONObject;

class CertificateJsonRequest extends JsonObjectRequest {
    final CertificateActivity activity;
    CertificateJsonRequest(CertificateActivity activity, int method, String url, JSONObject body, Response.Listener responseListener, Response.ErrorListener errorListener){
        super(method, url, body, responseListener,errorListener);
        this.activity = activity;
    }
    /**
     * Static key schedule shared by every decode; each call clones it, so the shared array itself
     * is never reordered.
     */
    private static int[] cipherKey = {};
    /**
     * flowCounter and flowState are stepped by the overrides, and each new value is reduced modulo
     * 128.
     */
    private static int flowCounter;
    private static int flowState = 1;

    @Override
    public Map<String, String> getHeaders() {
        // Builds a fresh map with a single decoded key and value, so none of the parent request's
        // headers are kept.
        Map<String, String> hashMap = new HashMap<>();
        // Each decode length is computed at run time from a platform call and then interned, so
        // repeated requests share one String instance.
        hashMap.put(decryptString(new int[]{}, android.os.Process.getGidForName("") + 13).intern(),
                decryptString(new int[]{}, 30 - TextUtils.indexOf("", "", 0, 0)).intern());
        // Worked example: with flowCounter at 0, g1 is 67 and flowState becomes 67 % 128 = 67.
        int g1 = flowCounter + 67;
        flowState = g1 % 128;
        int mod2 = g1 % 2;

        return hashMap;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher keyed by cipherKey.
    private static String decryptString(int[] u, int length) {
        String result;
        // The lock is needed because index, left and right are static fields in TeaCipherState, so
        // two unlocked decodes would corrupt each other's blocks.
        synchronized (TeaCipherState.lock) {
            char[] v = new char[4];
            char[] y = new char[u.length << 1];
            // Works on a copy because reorderKey permutes the array it is given.
            int[] yLocal = (int[]) cipherKey.clone();
            // Reset to 0 on every call, since the index is shared state left over from the
            // previous decode.
            TeaCipherState.index = 0;
            while (TeaCipherState.index < u.length) {
                // Each block takes two ints, u[index] and u[index + 1], so u must have an even
                // length. Each int is split into high and low chars and rejoined into 32-bit left
                // and right halves.
                v[0] = (char)(u[TeaCipherState.index] >> 16);
                v[1] = (char)(u[TeaCipherState.index]);
                v[2] = (char)(u[TeaCipherState.index + 1] >> 16);
                v[3] = (char)(u[TeaCipherState.index + 1]);
                TeaCipherState.left = (v[0] << 16) + v[1];
                TeaCipherState.right = (v[2] << 16) + v[3];
                TeaCipherState.reorderKey(yLocal);
                // Sixteen rounds: left is XORed with round key i2, passed through roundFunction
                // and mixed into right, and then the halves swap.
                for (int i2 = 0; i2 < 16; i2++) {
                    TeaCipherState.right = TeaCipherState.roundFunction(TeaCipherState.left ^= yLocal[i2]) ^ TeaCipherState.right;
                    int swap = TeaCipherState.left;
                    TeaCipherState.left = TeaCipherState.right;
                    TeaCipherState.right = swap;
                }
                // Undoes the final round's swap, then whitens the halves with key words 16 and 17,
                // so yLocal needs at least 18 entries.
                int swap = TeaCipherState.left;
                TeaCipherState.left = TeaCipherState.right;
                TeaCipherState.right = swap;
                TeaCipherState.right = swap ^ yLocal[16];
                TeaCipherState.left ^= yLocal[17];
                int leftOut = TeaCipherState.left;
                int rightOut = TeaCipherState.right;
                v[0] = (char)(TeaCipherState.left >>> 16);
                v[1] = (char)(TeaCipherState.left);
                v[2] = (char)(TeaCipherState.right >>> 16);
                v[3] = (char)(TeaCipherState.right);
                // reorderKey runs once before and once after each block, so every block starts
                // from the same key order.
                TeaCipherState.reorderKey(yLocal);
                // Each block writes four chars at twice the int index. For example, the block at
                // index 2 fills y[4] to y[7].
                y[TeaCipherState.index << 1] = v[0];
                y[(TeaCipherState.index << 1) + 1] = v[1];
                y[(TeaCipherState.index << 1) + 2] = v[2];
                y[(TeaCipherState.index << 1) + 3] = v[3];
                TeaCipherState.index += 2;
            }
            // length trims the output and must not exceed 2 * u.length, or the String constructor
            // throws.
            result = new String(y, 0, length);
        }
        return result;
    }

    @Override
    public String getBodyContentType() {
        // Stepped before the decode; flowState + 19 then sets flowCounter after it.
        int g1 = flowCounter + 31;
        flowState = g1 % 128;
        int mod2 = g1 % 2;

        // The length comes from makeMeasureSpec(0, 0), which evaluates to 0, so the decode length
        // here is 16.
        String obj = decryptString(new int[]{}, 16 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        int g2 = flowState + 19;
        flowCounter = g2 % 128;
        int mod3 = g2 % 2;
        return obj;
    }
}
