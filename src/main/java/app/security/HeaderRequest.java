/*
 * Builds a Volley StringRequest that sends one form parameter, the stored value, under a key
 * produced by decodeString. The decoder adjusts the requested length by keyMask and seeds the
 * first char from keyShift + seed. It then walks backwards through byteTable, or through
 * shortTable when byteTable is null, building each char from the previous one. The walk's position
 * and chars live in static StringDecodeState fields, so the lock keeps concurrent decodes apart.
 */
package app.security;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class HeaderRequest extends StringRequest {
    private static int keyMask = 61;
    private static int keyOffset = -1515656850;
    private static short[] shortTable;
    private static int counterA = 1;
    private static int counterB = 0;
    private static byte[] byteTable = {};
    private static int seed = -756546630;
    final RequestFactory owner;
    final String value;

    HeaderRequest(RequestFactory requestFactory, int i, String str, Response.Listener listener, Response.ErrorListener errorListener, String str2) {
        super(i, str, listener, errorListener);
        this.owner = requestFactory;
        this.value = str2;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(decodeString(TextUtils.indexOf("", '0', 0, 0) + 1515656851, -62 - Color.blue(0), (byte) (-37 - TextUtils.indexOf("", '0', 0)), View.resolveSize(0, 0) + 756546744, (short) (ImageFormat.getBitsPerPixel(0) - 98)).intern(), this.value);
        int i = counterB + 75;
        counterA = i % 128;
        int i1 = i % 2;
        return hashMap;
    }

    private static String decodeString(int offset, int length, byte key, int keyShift, short start) {
        String s;
        synchronized (StringDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // When length + keyMask is exactly -1, the real length is read from the table at
            // offset + keyOffset, and the start index later moves one step further.
            int i3 = length + keyMask;
            boolean z = false;
            if (i3 == -1) {
                z = true;
            }
            if (z) {
                if (byteTable != null) {
                    i3 = (byte) (byteTable[offset + keyOffset] + keyMask);
                } else {
                    i3 = (short) (shortTable[offset + keyOffset] + keyMask);
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (i3 > 0) {
                // The walk starts at offset + length - 2 + keyOffset and moves toward lower
                // indexes, consuming length - 1 entries after the seed char.
                StringDecodeState.index = (offset + i3) - 2;
                StringDecodeState.index = StringDecodeState.index + (keyOffset + (z ? 1 : 0));
                // Only the first char comes from keyShift + seed, truncated to 16 bits; the table
                // supplies the rest.
                StringDecodeState.current = (char) (keyShift + seed);
                builder.append(StringDecodeState.current);
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.counter = 1;
                while (StringDecodeState.counter < i3) {
                    if (byteTable != null) {
                        byte b = byteTable[StringDecodeState.index--];
                        // Each char is the previous char plus ((entry + start) XOR key); for
                        // example, previous 100, entry 3, start 2 and key 1 give 5 ^ 1 = 4, so the
                        // next char is 104.
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (b + start) ^ key));
                    } else {
                        short s2 = shortTable[StringDecodeState.index--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (s2 + start) ^ key));
                    }
                    builder.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.counter++;
                }
            }
            s = builder.toString();
        }
        return s;
    }
}
