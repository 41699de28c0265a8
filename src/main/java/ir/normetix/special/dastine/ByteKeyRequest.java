/*
 * Volley string request that sends one form field whose name is decoded at run time and whose
 * value is the string given at construction. getParams builds that map, takes the field name from
 * decodeBytes, and updates static counters on each call. decodeBytes holds ByteDecodeState.lock,
 * so decodes by any code sharing that state run one at a time.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

import app.security.ByteDecodeState;

class ByteKeyRequest extends StringRequest {
    /**
     * Lookup alphabet for decodeBytes; each output char is an entry of this table minus shift.
     */
    private static char[] table = {};
    // Opaque counters used only for control-flow obfuscation
    private static int counterResult = 1;
    private static boolean useChars = true;
    /**
     * useBytes is checked first in decodeBytes, so while it stays true the byte branch runs and
     * useChars is never read.
     */
    private static boolean useBytes = true;
    private static int counter = 0;
    /**
     * Subtracted from each char looked up in the table to give the output char.
     */
    private static int shift = 96;

    final ActivationActivity activity;

    final String value;

    ByteKeyRequest(ActivationActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String value) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.value = value;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        // The offset is 127 minus the scroll-bar fade duration shifted right by 16 bits; any
        // duration below 65536 ms shifts to 0, giving an offset of 127. intern() returns the
        // pooled instance of the field name.
        params.put(decodeBytes((int[]) null, (char[]) null, new byte[0], 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), this.value);
        int i = counter + 9;
        // Keeps counter plus 9 reduced into the range 0 to 127; counter itself is not changed
        // here.
        counterResult = i % 128;
        if ((i % 2 == 0 ? 25 : 73) != 73) {
            try {
                int length = ((Object[]) null).length;
                return params;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return params;
        }
    }

    // Decodes an obfuscated string by looking up reversed codes in the table
    private static String decodeBytes(int[] codes, char[] chars, byte[] bytes, int i) {
        String str;
        // The loop index and length live in shared static fields, so the loops must run under this
        // lock or another decoder could overwrite them mid-loop.
        synchronized (ByteDecodeState.lock) {
            char[] alphabet = table;
            int base = shift;
            if (useBytes) {
                // The output is as long as the input, and the input is read back to front, so
                // output char k comes from bytes[length - 1 - k].
                char[] result = new char[(ByteDecodeState.length = bytes.length)];
                for (ByteDecodeState.index = 0; ByteDecodeState.index < ByteDecodeState.length; ByteDecodeState.index++) {
                    // Example: with an offset of 127 and a byte of -100 the table index is 27, so
                    // the char is table[27] minus shift.
                    result[ByteDecodeState.index] = (char) (alphabet[bytes[(bytes.length - 1) - ByteDecodeState.index] + i] - base);
                }
                return new String(result);
            } else if (useChars) {
                char[] result = new char[(ByteDecodeState.length = chars.length)];
                for (ByteDecodeState.index = 0; ByteDecodeState.index < ByteDecodeState.length; ByteDecodeState.index++) {
                    result[ByteDecodeState.index] = (char) (alphabet[chars[(chars.length - 1) - ByteDecodeState.index] - i] - base);
                }
                return new String(result);
            } else {
                char[] result = new char[(ByteDecodeState.length = codes.length)];
                ByteDecodeState.index = 0;
                while (ByteDecodeState.index < ByteDecodeState.length) {
                    result[ByteDecodeState.index] = (char) (alphabet[codes[(codes.length - 1) - ByteDecodeState.index] - i] - base);
                    ByteDecodeState.index++;
                }
                str = new String(result);
            }
        }
        return str;
    }
}
