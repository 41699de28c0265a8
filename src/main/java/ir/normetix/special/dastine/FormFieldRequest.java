/*
 * Builds a Volley string request that carries a single form parameter. getParams maps a decoded
 * key name to the value given at construction. The decode step XORs each input char with a key
 * stream made from a four-char seed and state. Both are cloned so the caller's arrays are left
 * unchanged. It holds CipherState's lock because the loop index and next value are static there.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

import app.security.CipherState;

class FormFieldRequest extends StringRequest {
    private static int intMask;
    private static long longMask;
    private static char charMask = '\uece1';

    /**
     * Sent unchanged as the value of the only parameter.
     */
    final String value;
    final mkeyoneActivity activity;

    FormFieldRequest(mkeyoneActivity activityAccessLvl1, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String value) {
        super(method, url, listener, errorListener);
        activity = activityAccessLvl1;
        this.value = value;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // indexOf on an empty string returns -1, so shift is -619340958. Packed position 0 has
        // group type 0, so mix is 0.
        params.put(decode(new char[]{}, new char[]{},
                TextUtils.indexOf("", '0') - 619340958, new char[]{},
                (char) ExpandableListView.getPackedPositionType(0L)).intern(), value);
        return params;

    }

    // Decodes an obfuscated string constant with a rolling key stream.
    private static String decode(char[] data, char[] seed, int shift, char[] state, char mix) {
        String result;
        synchronized (CipherState.lock) {
            char[] seedCopy = seed.clone();
            char[] stateCopy = state.clone();
            // With mix 0 the first seed char is left as it is.
            seedCopy[0] = (char) (mix ^ seedCopy[0]);
            // Only the low 16 bits of shift reach the state, since the sum is cast back to char.
            stateCopy[2] += (char) shift;
            int length = data.length;
            char[] chars = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int stateIndex = (CipherState.index + 2) % 4;
                int targetIndex = (CipherState.index + 3) % 4;
                // The remainder modulo 65535 becomes the next seed value, and the quotient in the
                // next line is stored as the carry in state.
                CipherState.next = (char) ((seedCopy[CipherState.index % 4] * 32718 + stateCopy[stateIndex]) % 65535);
                stateCopy[targetIndex] = (char) ((seedCopy[targetIndex] * 32718 + stateCopy[stateIndex]) / 65535);
                seedCopy[targetIndex] = CipherState.next;
                int position = CipherState.index;
                char encodedChar = data[CipherState.index];
                // intMask and longMask are never assigned here, so they stay 0. Only charMask and
                // the key stream change each char.
                chars[position] = (char) (seedCopy[targetIndex] ^ encodedChar ^ longMask ^ intMask ^ charMask);
                CipherState.index++;
            }
            result = new String(chars);
        }
        return result;
    }
}
