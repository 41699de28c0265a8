/*
 * Click handler for the confirm button of an error MessageDialog. It decodes a label from a
 * one-char table, hands the clicked view and that label to Logger2.checkArgument, records the
 * click with the shared IssueCertFragment tracker, then dismisses the dialog. Decoding runs under
 * ShiftDecoder.LOCK because the loop index and rotation live in static ShiftDecoder fields shared
 * with other callers.
 */
package app.security;

import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import ir.normetix.special.dastine.IssueCertFragment;

final class CloseErrorDialogListener implements View.OnClickListener {
    /**
     * Counters stepped on each click and kept in 0..127 by the modulo.
     */
    private static int stateA;
    private static int stateB = 1;
    private static int keyInt = 88;
    final MessageDialog dialog;

    @Override
    public final void onClick(View view) {
        stateB = (stateA + 81) % 128;
        IssueCertFragment.IssueCertTracker issueCertTracker = IssueCertFragment.tracker;
        char[] cArr2 = {0};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The arguments trace to an offset of 206, a rotation of 1 and a length of 1. The offset
        // is 206 because complexToFraction of zero is 0.0, which gives sign 0. The rotation is 1
        // because resolveSizeAndState(0, 0, 0) is 0 for an unspecified spec. The length is 1
        // because the group of packed position 0 is 0.
        Logger2.checkArgument(view, decryptString(cArr2, 206 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                View.resolveSizeAndState(0, 0, 0) + 1, false, 1 - ExpandableListView.getPackedPositionGroup(0L)).intern());
        issueCertTracker.track(view);
        this.dialog.dismiss();
        stateA = (stateB + 121) % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] cArr, int i, int i2, boolean z, int i3) {
        // Each of the first i3 chars is shifted by i and then by -keyInt, so i3 must not exceed
        // cArr.length.
        synchronized (ShiftDecoder.LOCK) {
            char[] cArr2 = new char[i3];
            ShiftDecoder.index = 0;
            while (ShiftDecoder.index != i3) {
                ShiftDecoder.current = cArr[ShiftDecoder.index];
                cArr2[ShiftDecoder.index] = (char) (((char) (i + ShiftDecoder.current)) - keyInt);
                ShiftDecoder.index++;
            }
            // A positive i2 rotates the result left by i2 places, so "abcd" with i2 = 1 becomes
            // "bcda". i2 must not exceed i3. With the click's length 1 and rotation 1, the char
            // stays in place.
            if (i2 > 0) {
                ShiftDecoder.rotation = i2;
                char[] cArr3 = new char[i3];
                System.arraycopy(cArr2, 0, cArr3, 0, i3);
                System.arraycopy(cArr3, 0, cArr2, i3 - ShiftDecoder.rotation, ShiftDecoder.rotation);
                System.arraycopy(cArr3, ShiftDecoder.rotation, cArr2, 0, i3 - ShiftDecoder.rotation);
            }
            // z reverses the whole array, and this happens after the rotation.
            if (z) {
                char[] cArr4 = new char[i3];
                ShiftDecoder.index = 0;
                while (ShiftDecoder.index != i3) {
                    cArr4[ShiftDecoder.index] = cArr2[(i3 - ShiftDecoder.index) - 1];
                    ShiftDecoder.index++;
                }
                cArr2 = cArr4;
            }
            return new String(cArr2);
        }
    }

    CloseErrorDialogListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }
}
