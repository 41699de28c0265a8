package app.security;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request that adds a custom header and supplies its own body content type.
 */
class JsonHeaderRequest extends JsonObjectRequest {
    final VerificationFlow flow;

    JsonHeaderRequest(VerificationFlow flow, int method, String url, JSONObject params, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, params, responseListener, errorListener);
        this.flow = flow;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String header0 = decodeString(new char[]{}, (byte) (TextUtils.getOffsetBefore("", 0) + 21),
                AndroidCharacter.getMirror('0') - 36).intern();
        char[] valueChars = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        headers.put(header0,
                decodeString(valueChars, (byte) (60 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                TextUtils.getTrimmedLength("") + 30).intern());
        // Opaque counter update; the branch below is never taken
        int next = counter + 35;
        lastIndex = next % 128;
        if ((next % 2 != 0 ? 20 : 67) != 67) {
            try {
                int zero = 5 / 0;
                return headers;
            } catch (Throwable e) {
                throw e;
            }
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        int next = counter + 107;
        lastIndex = next % 128;
        int parity = next % 2;
        char[] typeChars = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFloat = TypedValue.complexToFloat(0);
        String contentType = decodeString(typeChars, (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 45),
                16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
        int after = counter + 19;
        lastIndex = after % 128;
        int afterParity = after % 2;
        return contentType;
    }

    private static int counter = 1, lastIndex;
    private static char[] alphabet = {
    };
    private static char separator = '\u0005';

    // Decodes an obfuscated string constant using pairwise table substitution and a final XOR
    private static String decodeString(char[] iads, byte shift, int len) {
        synchronized (CipherLock.lock) {
            char[] key = JsonHeaderRequest.alphabet;
            char sep = JsonHeaderRequest.separator;

            char[] dst = new char[len];
            int i = 0;

            if (len % 2 != 0) {
                dst[len - 1] = (char) (iads[len - 1] - shift);
                i = len - 1;
            } else {
                i = len;
            }
            if (i > 1) {
                CipherLock.index = 0;
                while (CipherLock.index < i) {
                    CipherLock.current = iads[CipherLock.index];
                    CipherLock.next = iads[CipherLock.index + 1];
                    if (CipherLock.current == CipherLock.next) {
                        dst[CipherLock.index] = (char) (CipherLock.current - shift);
                        dst[CipherLock.index + 1] = (char) (CipherLock.next - shift);
                    } else {
                        CipherLock.row1 = (CipherLock.current / sep);
                        CipherLock.col1 = (CipherLock.current % sep);
                        CipherLock.row2 = (CipherLock.next / sep);
                        CipherLock.col2 = (CipherLock.next % sep);

                        if (CipherLock.col1 == CipherLock.col2) {
                            CipherLock.row1 = (CipherLock.row1 + sep - 1) % sep;
                            CipherLock.row2 = (CipherLock.row2 + sep - 1) % sep;
                            int a = CipherLock.row1 * sep + CipherLock.col1;
                            int b = CipherLock.row2 * sep + CipherLock.col2;
                            dst[CipherLock.index] = key[a];
                            dst[CipherLock.index + 1] = key[b];
                        } else if (CipherLock.row1 == CipherLock.row2) {
                            CipherLock.col1 = (CipherLock.col1 + sep - 1) % sep;
                            CipherLock.col2 = (CipherLock.col2 + sep - 1) % sep;
                            int a = CipherLock.row1 * sep + CipherLock.col1;
                            int b = CipherLock.row2 * sep + CipherLock.col2;
                            dst[CipherLock.index] = key[a];
                            dst[CipherLock.index + 1] = key[b];
                        } else {
                            int a = CipherLock.row1 * sep + CipherLock.col2;
                            int b = CipherLock.row2 * sep + CipherLock.col1;
                            dst[CipherLock.index] = key[a];
                            dst[CipherLock.index + 1] = key[b];
                        }
                    }
                    CipherLock.index += 2;
                }
            }
            for (int j = 0; j < len; j++) {
                dst[j] ^= 0x359a;
            }
            return new String(dst);
        }
    }
}
