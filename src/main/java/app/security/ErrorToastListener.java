/*
 * Reacts to a failed Volley request by showing a long, error-styled toast on the flow's host
 * activity, with text built at runtime by decodeShift. decodeShift offsets each character, rotates
 * the result left and can reverse it, under a lock because its loop state is static. The static
 * counter and lastIndex are shared by every instance.
 */
package app.security;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import io.github.muddz.styleabletoast.StyleableToast;

import net.obrevan.ekyc.R;

class ErrorToastListener implements Response.ErrorListener {
    private static int lastIndex;
    private static int charOffset = 120;
    private static int counter = 1;
    final VerificationFlow flow;


    ErrorToastListener(VerificationFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // These platform calls return fixed values: argb of all zeros is 0, absolute gravity of 0
        // is 0, and lastIndexOf on an empty string is -1. The arguments therefore come to delta
        // 1461, rotation 3 and length 24.
        String msg = decodeShift(new char[]{
        }, Color.argb(0, 0, 0, 0) + 1461, 3 - Gravity.getAbsoluteGravity(0, 0), false, 23 - TextUtils.lastIndexOf("", '0')).intern();
        StyleableToast.makeText(flow.getHostActivity(), msg, Toast.LENGTH_LONG,
                R.style.Toast_Error).show();

        char[] messageChars = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String m = decodeShift(messageChars, 211 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                TextUtils.indexOf("", '0', 0) + 8, true, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7).intern();
        error.getMessage();
        // Opaque counter update; the call after it is never reached
        int next = counter + 83;
        lastIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return;
        }
        ((ErrorToastListener) null).baseHashCode();
    }

    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it
    private static String decodeShift(char[] msgi, int delta, int shift, boolean t, int len) {
        // DecodeState.index and current are static, so the lock stops two threads from overwriting
        // each other's loop state in the middle of a decode.
        synchronized (DecodeState.lock) {
            char[] dst = new char[len];
            for (DecodeState.index = 0; DecodeState.index < len; DecodeState.index++) {
                DecodeState.current = msgi[DecodeState.index];
                // Each output char is the input plus delta minus charOffset (120), cut to 16 bits;
                // for example, 200 with delta 1461 gives 1541.
                dst[DecodeState.index] = (char) (DecodeState.current + delta);
                dst[DecodeState.index] -= charOffset;
            }
            if (shift > 0) {
                DecodeState.offset = shift;
                char[] dstTmp = new char[len];
                System.arraycopy(dst, 0, dstTmp, 0, len);
                // The two copies from the snapshot rotate the array left by offset: with len 5 and
                // offset 2, abcde becomes cdeab. offset must not exceed len, or arraycopy throws.
                System.arraycopy(dstTmp, 0, dst, len - DecodeState.offset, DecodeState.offset);
                System.arraycopy(dstTmp, DecodeState.offset, dst, 0, len - DecodeState.offset);
            }
            // Reversal runs after the rotation, so cdeab ends as baedc.
            if (t) {
                char[] dstTmp = new char[len];
                for (DecodeState.index = 0; DecodeState.index < len; DecodeState.index++) {
                    dstTmp[DecodeState.index] = dst[len - DecodeState.index - 1];
                }
                dst = dstTmp;
            }
            return new String(dst);
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
