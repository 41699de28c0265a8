/*
 * Volley string request that sends one form field: its name is decoded from a char array by XOR,
 * and its value is the string passed to the constructor. getParams builds that map and updates the
 * static counter result on each call. decode holds CharCipherState.lock because its loop index and
 * multiplier are shared static fields that any concurrent decoder would overwrite.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

import app.security.CharCipherState;

class DecodedKeyRequest extends StringRequest {
    // Opaque counters used only for control-flow obfuscation
    private static int counter = 1;
    private static int counterResult = 0;
    /**
     * Mixed into every decoded char; only its low 16 bits reach the output after the char cast.
     */
    private static long xorKey = 2100105056780318146L;

    final ActivationActivity activity;

    final String value;

    DecodedKeyRequest(ActivationActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String value) {
        super(method, url, listener, errorListener);
        try {
            this.activity = activity;
            try {
                this.value = value;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        // The decoded field name is interned so repeated calls return the same pooled string
        // instance.
        params.put(decode(new char[0], KeyEvent.keyCodeFromString("") + 36979).intern(), this.value);
        int i = counter + 29;
        counterResult = i % 128;
        int parity = i % 2;
        return params;
    }

    // Decodes an obfuscated string by XOR-ing each char with its index times the multiplier and the key
    private static String decode(char[] input, int multiplier) {
        String str;
        synchronized (CharCipherState.lock) {
            CharCipherState.multiplier = multiplier;
            char[] output = new char[input.length];
            for (CharCipherState.index = 0; CharCipherState.index < input.length; CharCipherState.index++) {
                // Output char k is input[k] XOR (k times the multiplier) XOR xorKey, cut to its
                // low 16 bits by the char cast; at k = 0 the middle term is 0, so only the key
                // bits change the char.
                output[CharCipherState.index] = (char) (int) (input[CharCipherState.index] ^ CharCipherState.index * CharCipherState.multiplier ^ xorKey);
            }
            str = new String(output);
        }
        return str;
    }
}
