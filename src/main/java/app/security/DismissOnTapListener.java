/*
 * Confirm-button handler for a SingleButtonDialog. It decodes a label, passes it with the clicked
 * view to Logger2.checkArgument, records the click with the shared IssueCertFragment tracker and
 * dismisses the dialog. The parity of a static counter picks which of two shift arguments is used.
 * Decoding runs under KeyedXorDecoder.LOCK because the index and offset it steps are static
 * KeyedXorDecoder fields.
 */
package app.security;

import android.text.TextUtils;
import android.view.View;

import ir.normetix.special.dastine.IssueCertFragment;

final class DismissOnTapListener implements View.OnClickListener {
    private static int stateA = 1;
    private static long keyLong = -5342161853608056285L;
    private static int stateB;
    final SingleButtonDialog dialog;

    @Override
    public final void onClick(View view) {
        // The parity of this sum chooses the branch, and stateA keeps the sum reduced into 0..127.
        int i = stateB + 59;
        stateA = i % 128;
        IssueCertFragment.IssueCertTracker issueCertTracker;
        String s;
        if (i % 2 == 0) {
            issueCertTracker = IssueCertFragment.tracker;
            s = decryptString(new char[]{},
                    -TextUtils.indexOf("", '8', 0, 1));
        } else {
            issueCertTracker = IssueCertFragment.tracker;
            s = decryptString(new char[]{},
                    -TextUtils.indexOf("", '0', 0, 0));
        }
        Logger2.checkArgument(view, s.intern());
        issueCertTracker.track(view);
        dialog.dismiss();
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] chars, int shift) {
        synchronized (KeyedXorDecoder.LOCK) {
            // prepare builds the working buffer from keyLong, chars and shift. Its first four
            // chars serve as a repeating key for the rest.
            char[] buffer = KeyedXorDecoder.prepare(keyLong, chars, shift);
            KeyedXorDecoder.index = 4;
            // Each later char is XORed with key char index % 4 and with (index - 4) * keyLong, cut
            // to 16 bits. So position 4 uses key char 0 and an offset of 0.
            while (KeyedXorDecoder.index < buffer.length) {
                KeyedXorDecoder.offset = KeyedXorDecoder.index - 4;
                buffer[KeyedXorDecoder.index] = (char) (int) (buffer[KeyedXorDecoder.index] ^ buffer[KeyedXorDecoder.index % 4] ^ KeyedXorDecoder.offset * keyLong);
                KeyedXorDecoder.index++;
            }

            // The four key chars are dropped from the returned text.
            return new String(buffer, 4, buffer.length - 4);
        }
    }

    DismissOnTapListener(SingleButtonDialog singleButtonDialog) {
        dialog = singleButtonDialog;
    }

}
