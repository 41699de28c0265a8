/*
 * A Volley JSON request for the certificate wizard activity that overrides the form parameters and
 * the body content type. Both values are taken from slices of a static char table, decoded under a
 * shared lock. The constructor passes the method, URL, JSON body and both listeners straight to
 * JsonObjectRequest and keeps the activity. Each override call also advances the two static
 * counters that the other override reads.
 */
package ir.normetix.special.dastine;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

import app.security.DecodeLock;

import org.json.JSONObject;

class CertificateRequest extends JsonObjectRequest {
    private static int stateCounter;
    private static int stateIndex = 1;
    private static char[] encodedChars = {};
    private static long decodeKey = -6810904422127673217L;
    final IssueCertificateWizardActivity activity;

    CertificateRequest(final IssueCertificateWizardActivity activity, int method, String url, JSONObject requestBody, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // The map holds one entry whose key and value are both decoded strings. Interning makes
        // repeated calls return the same string instances.
        Map<String, String> params = new HashMap<>();
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the decoded
        // key is 11 - (-1) = 12 chars long.
        String key = decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 16,
                11 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        // TextUtils.indexOf on an empty string returns -1, so the decoded value is -1 + 31 = 30
        // chars long.
        String value = decode((ViewConfiguration.getTapTimeout() >> 16) + 28, TextUtils.indexOf("", '0') + 31,
                (char) (TextUtils.indexOf("", "", 0) + 48275)).intern();
        params.put(key, value);
        int i = stateCounter + 69;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return params;
        }
        return params;
    }

    // Decodes a slice of the encoded table by XOR with a position-dependent key and a mask.
    private static String decode(int start, int length, char mask) {
        // Output char i is encodedChars[start + i] XOR (i * decodeKey) XOR mask, cut down to 16
        // bits. start + length must stay inside encodedChars, or an ArrayIndexOutOfBoundsException
        // escapes.
        String s;
        // The loop position lives in the shared static DecodeLock.index. Without the lock, two
        // threads decoding at once would overwrite each other's position.
        synchronized (DecodeLock.lock) {
            char[] chars = new char[length];
            DecodeLock.index = 0;
            while (DecodeLock.index < length) {
                chars[DecodeLock.index] = (char) (encodedChars[DecodeLock.index + start] ^ DecodeLock.index * decodeKey ^ mask);
                DecodeLock.index++;
            }
            s = new String(chars);
        }
        return s;
    }

    @Override
    public String getBodyContentType() {
        int i = stateIndex + 113;
        stateCounter = i % 128;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed position is compared with zero to give -1, 0 or 1. Adding one makes the table
        // start 0, 1 or 2.
        String headerContentType = decode((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                (KeyEvent.getMaxKeyCode() >> 16) + 16, (char) TextUtils.getOffsetBefore("", 0)).intern();
        int i2 = stateCounter + 25;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return headerContentType;
        }
        return headerContentType;
    }
}
