/*
 * Sends a Volley StringRequest whose form body holds one parameter: the stored value under a key
 * that decodeString rebuilds. The decoder XORs each charTable entry, starting at start, with index
 * * seed and with xorKey. It runs under DecodeLock.lock because the loop index is shared static
 * state.
 */
package app.security;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

class FormRequest extends StringRequest {

    private static int counterA;
    private static int counterB = 1;
    private static char[] charTable = {};
    private static long seed = -81311383014722326L;

    final RequestFactory owner;
    final String value;

    FormRequest(
            RequestFactory requestFactory,
            int method,
            String url,
            Response.Listener listener,
            Response.ErrorListener errorListener,
            String requestValue
    ) {
        super(method, url, listener, errorListener);
        this.owner = requestFactory;
        this.value = requestValue;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley calls getParams to encode the POST or PUT body; a fresh map is built on every
        // call.
        Map<String, String> params = new HashMap<>();
        params.put(
                decodeString(
                        TextUtils.indexOf("", "", 0, 0),
                        KeyEvent.keyCodeFromString("") + 11,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 58824)
                ).intern(), value
        );
        int i = counterB + 27;
        counterA = i % 128;
        int i1 = i % 2;
        return params;
    }

    private static String decodeString(int start, int length, char xorKey) {
        String s;
        synchronized (DecodeLock.lock) {
            char[] result = new char[length];
            DecodeLock.index = 0;
            while (DecodeLock.index < length) {
                // The XOR runs in long arithmetic and is cast to char, so only the low 16 bits of
                // index * seed count. Index 0 adds nothing from the seed, leaving the entry XORed
                // with xorKey.
                result[DecodeLock.index] = (char) (charTable[DecodeLock.index + start] ^ (DecodeLock.index * seed) ^ (long) xorKey);
                DecodeLock.index++;
            }
            s = new String(result);
        }
        return s;
    }
}
