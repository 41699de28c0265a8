/*
 * Confirm-button handler for a SingleButtonDialog. It decodes a label from a one-byte index table,
 * passes it with the clicked view to Logger2.checkArgument, records the click with the shared
 * IssueCertFragment tracker and dismisses the dialog. Static counters stepped on each click choose
 * the offset n given to the decoder, by parity. Decoding looks chars up in keyChars and runs under
 * LookupDecoder.LOCK, since its count and index are static LookupDecoder fields.
 */
package app.security;

import android.text.TextUtils;
import android.view.View;

import ir.normetix.special.dastine.IssueCertFragment;

final class IssueCertClickListener implements View.OnClickListener {
    /**
     * Subtracted from every char looked up in keyChars.
     */
    private static int seed = 194;
    /**
     * Select which index array decryptString reads. It uses bytes when useBytes is set, else chars
     * when useChars is set, else ints.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int stateA = 1;
    private static int stateB;
    private static char[] keyChars = {312};
    final SingleButtonDialog dialog;

    @Override
    public final void onClick(View view) {
        int i = stateA + 83;
        stateB = i % 128;
        IssueCertFragment.IssueCertTracker issueCertTracker;
        String s;
        // getTrimmedLength of the empty string is 0, so n is 127 when the sum is even and 67 when
        // it is odd.
        if (i % 2 == 0) {
            issueCertTracker = IssueCertFragment.tracker;
            s = decryptString(null, null, new byte[]{-127}, 127 - TextUtils.getTrimmedLength(""));
        } else {
            issueCertTracker = IssueCertFragment.tracker;
            s = decryptString(null, null, new byte[]{-127}, TextUtils.getTrimmedLength("") + 67);
        }
        Logger2.checkArgument(view, s.intern());
        issueCertTracker.track(view);
        this.dialog.dismiss();
        int i3 = stateB + 57;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string constant from whichever index array is in use.
    private static String decryptString(int[] iArr, char[] cArr, byte[] bArr, int n) {
        String str;
        synchronized (LookupDecoder.LOCK) {
            // The table and the offset are read once into locals before the loop.
            char[] charArray = keyChars;
            int offset = seed;
            if (useBytes) {
                char[] charBuilder = new char[LookupDecoder.count = bArr.length];
                LookupDecoder.index = 0;
                while (LookupDecoder.index < LookupDecoder.count) {
                    // Output position k reads the input at count - 1 - k, so the text comes out in
                    // reverse index order. Each byte plus n must land inside keyChars.
                    charBuilder[LookupDecoder.index] = (char) (charArray[bArr[LookupDecoder.count - 1 - LookupDecoder.index] + n] - offset);
                    LookupDecoder.index++;
                }
                return new String(charBuilder);
            }
            // The char and int paths subtract n from each index instead of adding it.
            if (useChars) {
                char[] charBuilder = new char[LookupDecoder.count = cArr.length];
                LookupDecoder.index = 0;
                while (LookupDecoder.index < LookupDecoder.count) {
                    charBuilder[LookupDecoder.index] = (char) (charArray[cArr[LookupDecoder.count - 1 - LookupDecoder.index] - n] - offset);
                    LookupDecoder.index++;
                }
                return new String(charBuilder);
            }
            char[] charBuilder = new char[LookupDecoder.count = iArr.length];
            LookupDecoder.index = 0;
            while (LookupDecoder.index < LookupDecoder.count) {
                charBuilder[LookupDecoder.index] = (char) (charArray[iArr[LookupDecoder.count - 1 - LookupDecoder.index] - n] - offset);
                LookupDecoder.index++;
            }
            str = new String(charBuilder);
        }
        return str;
    }

    IssueCertClickListener(SingleButtonDialog singleButtonDialog) {
        this.dialog = singleButtonDialog;
    }
}
