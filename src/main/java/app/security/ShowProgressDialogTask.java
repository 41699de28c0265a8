/*
 * Runnable for the issue-certificate flow that cancels the flow's progress dialog. It replaces it
 * with a SingleButtonDialog whose three texts are decoded from keyChars, and its confirm button
 * gets a DismissOnTapListener. The progress dialog must exist when this runs, because it is
 * null-checked before cancel. Decoding runs under DeltaDecoder.LOCK because its loop index is a
 * static DeltaDecoder field.
 */
package app.security;

import android.app.ProgressDialog;
import android.content.Context;

final class ShowProgressDialogTask implements Runnable {
    private static int stateA;
    private static int stateB = 1;
    private static char[] keyChars = {};
    final IssueCertFlow flow;

    @Override
    public final void run() {
        ProgressDialog progressDialog = flow.dialogs.getProgressDialog();
        Logger2.checkNotNull(progressDialog);
        progressDialog.cancel();
        Context context = flow.dialogs.requireContext();
        SingleButtonDialog singleButtonDialog = new SingleButtonDialog(context,
                decryptString(new int[0], false, new byte[0]).intern(),
                decryptString(new int[0], false, new byte[0]).intern(),
                decryptString(new int[0], true, new byte[0]).intern());
        // The listener receives the same dialog it must close.
        singleButtonDialog.getConfirmButton().setOnClickListener(new DismissOnTapListener(singleButtonDialog));
        singleButtonDialog.show();
        stateA = (stateB + 119) % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int[] iArr, boolean z, byte[] bArr) {
        synchronized (DeltaDecoder.LOCK) {
            // iArr holds, in order, the start offset, the length, a subtrahend and a rotation. The
            // steps run as copy, delta, rotate, reverse and subtract, and reordering them changes
            // the text.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i5 = iArr[3];
            char[] cArr = keyChars;
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, i, cArr2, 0, i2);
            // With a bit table, each char is doubled, its bit is added and the previous output
            // char is subtracted. For example, chars 3 and 5 with bits 0 and 1 give 6, then 10 + 1
            // - 6 = 5.
            if (bArr != null) {
                char[] cArr3 = new char[i2];
                DeltaDecoder.index = 0;
                char c = 0;
                while (DeltaDecoder.index != i2) {
                    if (bArr[DeltaDecoder.index] == 1) {
                        cArr3[DeltaDecoder.index] = (char) (((char) (cArr2[DeltaDecoder.index] << 1)) + 1 - c);
                    } else {
                        cArr3[DeltaDecoder.index] = (char) ((cArr2[DeltaDecoder.index] << 1) - c);
                    }
                    c = cArr3[DeltaDecoder.index];
                    DeltaDecoder.index++;
                }
                cArr2 = cArr3;
            }
            // Rotates left by i5, so "abcd" with i5 = 1 becomes "bcda".
            if (i5 > 0) {
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                System.arraycopy(cArr4, 0, cArr2, i2 - i5, i5);
                System.arraycopy(cArr4, i5, cArr2, 0, i2 - i5);
            }
            if (z) {
                char[] cArr5 = new char[i2];
                DeltaDecoder.index = 0;
                while (DeltaDecoder.index != i2) {
                    cArr5[DeltaDecoder.index] = cArr2[(i2 - DeltaDecoder.index) - 1];
                    DeltaDecoder.index++;
                }
                cArr2 = cArr5;
            }
            // i3 gates this step, and the same value, read as iArr[2], is subtracted from every
            // char.
            if (i3 > 0) {
                DeltaDecoder.index = 0;
                while (DeltaDecoder.index < i2) {
                    cArr2[DeltaDecoder.index] = (char) (cArr2[DeltaDecoder.index] - iArr[2]);
                    DeltaDecoder.index++;
                }
            }
            return new String(cArr2);
        }
    }

    ShowProgressDialogTask(IssueCertFlow issueCertFlow) {
        flow = issueCertFlow;
    }
}
