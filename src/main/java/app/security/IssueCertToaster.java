/*
 * Biometric prompt callback for the issue-certificate dialogs. A failed attempt shows a short
 * styled toast with decoded text, and an error shows either a fixed resource message or the
 * numeric error code. A success checks the result and resumes the flow through
 * IssueCertDialogs.continueFlow. Every toast uses the dialogs' context and the same style
 * resource. Two static counters, stepped and reduced mod 128 in each callback, pick the toast
 * length by parity. Text is decoded with TEA-style rounds under TeaDecoder.LOCK, because its index
 * is a static TeaDecoder field.
 */
package app.security;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.biometric.BiometricPrompt;

import io.github.muddz.styleabletoast.StyleableToast;

public final class IssueCertToaster extends BiometricPrompt.AuthenticationCallback {
    /**
     * Four 16-bit key words for the decoding rounds. keyChar3 and keyChar4 mix into the second
     * half of each pair, and keyChar1 and keyChar2 mix into the first.
     */
    private static char keyChar1 = 54928;
    private static char keyChar2 = 58429;
    private static char keyChar3 = 26724;
    private static char keyChar4 = 29092;
    private static int nextState;
    private static int prevState = 1;
    final IssueCertDialogs dialogs;

    IssueCertToaster(IssueCertDialogs dialogs) {
        this.dialogs = dialogs;
    }

    @Override
    public void onAuthenticationFailed() {
        int i = prevState + 67;
        nextState = i % 128;
        super.onAuthenticationFailed();
        // Duration 0 is the short toast length.
        StyleableToast toast = StyleableToast.makeText(this.dialogs.requireContext(), decryptString(new char[0], 25 - ((byte) KeyEvent.getModifierMetaStateMask())).intern(), 0, 2131886852);
        toast.show();
        int i2 = nextState + 59;
        prevState = i2 % 128;
        if (i2 % 2 == 0) {
            ((IssueCertToaster) null).superHashCode();
        }
    }

    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {
        int i2 = nextState + 97;
        prevState = i2 % 128;
        Logger2.checkParameter(charSequence, decryptString(new char[0], View.resolveSizeAndState(0, 0, 0) + 9).intern());
        super.onAuthenticationError(i, charSequence);
        // Error code 10 is BiometricPrompt.ERROR_USER_CANCELED. Every other code goes to the
        // branch that shows the number itself.
        if (!(i == 10)) {
            int i4 = prevState + 115;
            nextState = i4 % 128;
            // An odd counter gives a long toast (1), and an even one gives a short toast (0).
            StyleableToast toast = (i4 % 2 != 0 ? StyleableToast.makeText(this.dialogs.requireContext(), String.valueOf(i), 1, 2131886852) : StyleableToast.makeText(this.dialogs.requireContext(), String.valueOf(i), 0, 2131886852));
            toast.show();
            return;
        }
        // User cancellation gets a long toast with a fixed string resource instead of the system's
        // error text.
        StyleableToast toast2 = StyleableToast.makeText(this.dialogs.requireContext(), this.dialogs.getString(2131820544), 1, 2131886852);
        toast2.show();
        nextState = (prevState + 63) % 128;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        int i = nextState + 81;
        prevState = i % 128;
        if (i % 2 == 0) {
            Logger2.checkParameter(result, decryptString(new char[0], 75 >> ViewConfiguration.getDoubleTapTimeout() * 105).intern());
        } else {
            Logger2.checkParameter(result, decryptString(new char[0], 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
        }
        super.onAuthenticationSucceeded(result);
        // The flow resumes only after the result has been checked and the superclass callback has
        // run.
        IssueCertDialogs.continueFlow(this.dialogs);
        int i3 = nextState + 115;
        prevState = i3 % 128;
        if (i3 % 2 == 0) {
            ((IssueCertToaster) null).superHashCode();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] cArr, int i) {
        String str;
        synchronized (TeaDecoder.LOCK) {
            // cArr is processed two chars at a time, so its length must be even. The output keeps
            // only the first i chars.
            char[] cArr2 = new char[cArr.length];
            TeaDecoder.index = 0;
            char[] cArr3 = new char[2];
            while (TeaDecoder.index < cArr.length) {
                cArr3[0] = cArr[TeaDecoder.index];
                cArr3[1] = cArr[TeaDecoder.index + 1];
                // The sum starts at 16 × 40503 = 648048, which is 58224 in 16 bits, and drops by
                // 40503 each round. After the 16th round its low 16 bits are 0, so the rounds walk
                // the sum schedule backwards.
                int i3 = 58224;
                for (int i4 = 0; i4 < 16; i4++) {
                    // The second half is updated from the first before the first is updated from
                    // the new second half. Swapping these two lines changes the output.
                    cArr3[1] -= cArr3[0] + i3 ^ (cArr3[0] << 4) + keyChar3 ^ (cArr3[0] >>> 5) + keyChar4;
                    cArr3[0] -= cArr3[1] + i3 ^ (cArr3[1] << 4) + keyChar1 ^ (cArr3[1] >>> 5) + keyChar2;
                    i3 -= 40503;
                }
                cArr2[TeaDecoder.index] = cArr3[0];
                cArr2[TeaDecoder.index + 1] = cArr3[1];
                TeaDecoder.index += 2;
            }
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
