/*
 * Handles a JSON reply to a Volley request. onResponse casts the reply to JSONObject, and
 * handleJson cancels the flow's pending request and reads a boolean under a key decoded at
 * runtime. A true flag leads to flow.retry(); a false flag or a read failure only builds a message
 * string. decodeXor shares the CharCipherState lock and fields with TokenCallback's decoder.
 */
package app.security;

import com.android.volley.Response;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

class JsonResponseCallback implements Response.Listener {
    private static int counter = 1, lastIndex;
    private static long key = 8193630477085776141L;

    final VerificationFlow flow;

    JsonResponseCallback(VerificationFlow flow) {
        this.flow = flow;
    }

    public void handleJson(JSONObject token) {
        String json = decodeXor(new char[]{
        }, 32479 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern() + token;
        // The cancel runs before the flag is read, so it also happens when the key is missing and
        // the JSONException branch is taken.
        flow.pendingRequest.cancel();

        try {
            String flagKey = decodeXor(new char[]{
            }, 6421 - View.resolveSize(0, 0)).intern();

            // getBoolean throws JSONException when the key is absent or its value cannot be read
            // as a boolean, which moves control to the first catch.
            boolean result = token.getBoolean(flagKey);

            if ((result ? 10 : 55) != 10) {
                String errorMessage = decodeXor(new char[]{
                }, ExpandableListView.getPackedPositionChild(0L) + 35202).intern();
                errorMessage += token;
            } else {
                // Opaque counter update
                int next = lastIndex + 35;
                // On the first response, onResponse has already set lastIndex to 8. That gives
                // next 43, counter 43 and parity 1, so the first retry branch is taken.
                counter = next % 128;
                int parity = next % 2;
                if ((parity == 0 ? 1 : 0) != 1) {
                    flow.retry();
                } else {
                    flow.retry();
                    ((JsonResponseCallback) null).baseHashCode();
                }
            }
        } catch (JSONException e) {
            String errorMessage = decodeXor(new char[]{
            }, (ViewConfiguration.getLongPressTimeout() >> 16) + 51341).intern();
            errorMessage += e;
            e.printStackTrace();
        } catch (Exception e) {
            String errorMessage = decodeXor(new char[]{
            }, 7433 - TextUtils.indexOf("", "", 0)).intern();
            errorMessage += e;
            e.printStackTrace();
        }
        int next = lastIndex + 61;
        counter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void onResponse(Object response) {
        // counter starts at 1, so the first call sets lastIndex to 8, which handleJson then reads.
        int next = counter + 7;
        lastIndex = next % 128;
        int parity = next % 2;
        // The cast throws ClassCastException if the request delivered anything other than a
        // JSONObject.
        handleJson((JSONObject) response);
        // Opaque counter update; the branch below is never taken
        int after = counter + 125;
        lastIndex = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            ((JsonResponseCallback) null).baseHashCode();
        }
    }

    // Decodes an obfuscated string constant with an index-dependent XOR
    private static String decodeXor(char[] msgi, int k) {
        String ret = null;

        synchronized (CharCipherState.lock) {
            CharCipherState.key = k;
            char[] dst = new char[msgi.length];

            for (CharCipherState.index = 0; CharCipherState.index < msgi.length; CharCipherState.index++) {
                // Each char is XORed with index times k and with the class key, then cut to 16
                // bits. At index 0 only the low 16 bits of the key apply, and an empty array gives
                // an empty string.
                dst[CharCipherState.index] = (char) (((msgi[CharCipherState.index] ^ ((CharCipherState.index) * (CharCipherState.key))) ^ (JsonResponseCallback.key)));
            }
            ret = new String(dst);
        }
        return ret;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
