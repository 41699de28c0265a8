/*
 * Handles a click by closing an ActionButtonsDialog, showing a StyleableToast, and then showing a
 * new CertificateAgreementFragment. The toast text is rebuilt at run time by decode from a static
 * char table.
 */
package app.security;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import io.github.muddz.styleabletoast.StyleableToast;

class ShowToastListener implements View.OnClickListener {
    private static int derivedCounter;
    private static int baseCounter = 1;
    /**
     * The source table for decode; each call reads a slice of it by offset and length.
     */
    private static char[] encodedChars = {'\u0372', '\u0694', '\u033e', '\u033c', '\u064f', '\u0652', '\u0642', '\u064f',
            '\u034b', '\u0343', '\u064a', '\u064d', '\u0658', '\u065d', '\u06a1', '\u0692', '\u0641', '\u033e',
            '\u033d', '\u0640', '\u033c', '\u034b', '\u065f', '\u065d', '\u065a'};
    final DialogHostFragment owner;
    final ActionButtonsDialog dialog;

    ShowToastListener(DialogHostFragment enclosingClass, ActionButtonsDialog dialog) {
        this.owner = enclosingClass;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int i = baseCounter + 21;
        derivedCounter = i % 128;
        int i2 = i % 2;
        SecurityHelper.disableViewBriefly(view);
        this.dialog.dismiss();
        // The arguments ask decode for all 25 chars from offset 0, with the bit table applied, a
        // rotation of 11, no reversal, and a shift of 25.
        StyleableToast.makeText(this.owner.getActivity(), decode(new int[]{0, 25, 25, 11}, false, new byte[]{1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1}).intern(), 1, 2131886854).show();
        FragmentManager supportFragmentManager = this.owner.getActivity().getSupportFragmentManager();
        // The fragment is shown through the activity's support FragmentManager with an empty tag.
        CertificateAgreementFragment.newInstance().show(supportFragmentManager, "");
        int i3 = baseCounter + 91;
        derivedCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    // Rebuilds a string from a slice of the encoded char table.
    private static String decode(int[] iArr, boolean z, byte[] bArr) {
        String str;
        // index is shared state on IntCipherState, so this lock keeps concurrent decodes from
        // stepping on each other's loop counter.
        synchronized (IntCipherState.lock) {
            // iArr[0] is the start offset in encodedChars and iArr[1] the length. Both must fit
            // the table, or arraycopy throws.
            char[] cArr = new char[iArr[1]];
            System.arraycopy(encodedChars, iArr[0], cArr, 0, iArr[1]);
            if (bArr != null) {
                char[] cArr2 = new char[iArr[1]];
                IntCipherState.index = 0;
                char c = 0;
                while (IntCipherState.index < iArr[1]) {
                    // Each output char is twice the input char, plus 1 when its bit is 1, minus
                    // the previous output char. The first char subtracts 0, so every step depends
                    // on the one before it.
                    if (bArr[IntCipherState.index] == 1) {
                        cArr2[IntCipherState.index] = (char) (((cArr[IntCipherState.index] << 1) + 1) - c);
                    } else {
                        cArr2[IntCipherState.index] = (char) ((cArr[IntCipherState.index] << 1) - c);
                    }
                    c = cArr2[IntCipherState.index];
                    IntCipherState.index++;
                }
                cArr = cArr2;
            }
            // This is a left rotation by iArr[3]. With length 25 and rotation 11, chars 0 to 10
            // move to positions 14 to 24 and chars 11 to 24 move to positions 0 to 13.
            if (iArr[3] > 0) {
                char[] cArr3 = new char[iArr[1]];
                // A full copy is taken first so that the two moves below read the unrotated chars
                // and not ones already overwritten.
                System.arraycopy(cArr, 0, cArr3, 0, iArr[1]);
                System.arraycopy(cArr3, 0, cArr, iArr[1] - iArr[3], iArr[3]);
                System.arraycopy(cArr3, iArr[3], cArr, 0, iArr[1] - iArr[3]);
            }
            // When z is true, the array is reversed; the call in onClick passes false and skips
            // this.
            if (z) {
                char[] cArr4 = new char[iArr[1]];
                IntCipherState.index = 0;
                while (IntCipherState.index < iArr[1]) {
                    cArr4[IntCipherState.index] = cArr[(iArr[1] - IntCipherState.index) - 1];
                    IntCipherState.index++;
                }
                cArr = cArr4;
            }
            // Each char is lowered by iArr[2]; a value of 0 or less skips the step.
            if (iArr[2] > 0) {
                IntCipherState.index = 0;
                while (IntCipherState.index < iArr[1]) {
                    cArr[IntCipherState.index] = (char) (cArr[IntCipherState.index] - iArr[2]);
                    IntCipherState.index++;
                }
            }
            str = new String(cArr);
        }
        return str;
    }
}
