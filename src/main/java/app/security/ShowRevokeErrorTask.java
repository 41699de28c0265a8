/*
 * Runnable that shows a failed revoke call in a MessageDialog. It reads the error code and message
 * from the Retrofit response body and joins the code with a decoded suffix. It adds decoded texts
 * and wires the confirm button to a CloseErrorDialogListener, which tracks the click and closes
 * the dialog. Decoding uses the keyed XOR loop under KeyedXorDecoder.LOCK.
 */
package app.security;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import ir.normetix.special.dastine.model.webservice.results.RevokeCertificateResult;
import retrofit2.Response;

final class ShowRevokeErrorTask implements Runnable {
    private static int stateA;
    private static long keyLong = -1329514751680653763L;
    private static int stateB = 1;
    final IssueCertFlow flow;
    final Response response;

    @Override
    public final void run() {
        Context context = flow.dialogs.requireContext();
        // The body is read, null-checked and cast to RevokeCertificateResult twice: once for the
        // code and once for the message.
        Object o = response.body();
        Logger2.checkNotNull(o);
        // '0' has no mirror, so getMirror returns it unchanged and the argument is 49 - 48 = 1.
        String str = ((RevokeCertificateResult) o).getErrorCode() + decryptString(new char[0], 49 - AndroidCharacter.getMirror('0')).intern();
        Object o2 = response.body();
        Logger2.checkNotNull(o2);
        String errorMessage = ((RevokeCertificateResult) o2).getErrorMessage();
        // resolveSize(0, 0) is 0 and indexOf of two empty strings is 0, so both of these decodes
        // also get 1.
        MessageDialog messageDialog = new MessageDialog(context, decryptString(new char[0], View.resolveSize(0, 0) + 1).intern(), str, errorMessage, decryptString(new char[0], TextUtils.indexOf("", "") + 1).intern());
        messageDialog.getConfirmButton().setOnClickListener(new CloseErrorDialogListener(messageDialog));
        messageDialog.show();
        int i = stateB + 29;
        stateA = i % 128;
        if (i % 2 != 0) {
            ((ShowRevokeErrorTask) null).superHashCode();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] cArr, int i) {
        synchronized (KeyedXorDecoder.LOCK) {
            // The first four prepared chars key the rest of the buffer and are dropped from the
            // result.
            char[] buffer = KeyedXorDecoder.prepare(keyLong, cArr, i);
            KeyedXorDecoder.index = 4;
            while (KeyedXorDecoder.index < buffer.length) {
                KeyedXorDecoder.offset = KeyedXorDecoder.index - 4;
                buffer[KeyedXorDecoder.index] = (char) (int) (buffer[KeyedXorDecoder.index] ^ buffer[KeyedXorDecoder.index % 4] ^ KeyedXorDecoder.offset * keyLong);
                KeyedXorDecoder.index++;
            }
            return new String(buffer, 4, buffer.length - 4);
        }
    }

    ShowRevokeErrorTask(IssueCertFlow issueCertFlow, Response response) {
        this.flow = issueCertFlow;
        this.response = response;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
