/*
 * Confirm-button handler for a SingleButtonDialog. It decodes a one-char label, passes it with the
 * clicked view to Logger2.checkArgument, records the click with the shared IssueCertFragment
 * tracker and dismisses the dialog. Decoding runs under XorDecoder.LOCK because the key and index
 * it uses are static XorDecoder fields.
 */
package app.security;

import android.view.View;
import android.widget.ExpandableListView;

import ir.normetix.special.dastine.IssueCertFragment;

final class OpenFragmentClickListener implements View.OnClickListener {
    private static int stateA;
    private static long keyLong = -3621302900087669144L;
    private static int stateB = 1;
    final SingleButtonDialog dialog;

    @Override
    public final void onClick(View view) {
        stateA = (stateB + 27) % 128;
        IssueCertFragment.IssueCertTracker issueCertTracker2 = IssueCertFragment.tracker;
        char[] chars = {48670};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The key is 15131 minus the sign of the packed position for group 0.
        Logger2.checkArgument(view, decryptString(chars,
                15131 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                .intern());
        issueCertTracker2.track(view);
        dialog.dismiss();
        stateB = (stateA + 23) % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] chars, int shift) {
        synchronized (XorDecoder.LOCK) {
            XorDecoder.key = shift;
            char[] result = new char[chars.length];
            XorDecoder.index = 0;
            while (XorDecoder.index < chars.length) {
                // Each char is XORed with index × key and with keyLong, then cut to 16 bits. So
                // char 0 depends only on keyLong.
                result[XorDecoder.index] = (char) (int) (chars[XorDecoder.index] ^ XorDecoder.index * XorDecoder.key ^ keyLong);
                XorDecoder.index++;
            }
            return new String(result);
        }
    }

    OpenFragmentClickListener(SingleButtonDialog singleButtonDialog) {
        dialog = singleButtonDialog;
    }
}
