/*
 * Handles the Retrofit reply to a signing request made by the activity. A successful response
 * whose body has error code 0 opens SignatureRequirement. It passes the signing token,
 * description, mobile number and environment title as extras under decoded key names. Any other
 * reply shows a ButtonDialog with three decoded texts, and its confirm button dismisses it.
 * Network failures only print the stack trace. Every decoded text is a slice of the shared encoded
 * table, shaped by start, length, offset and rotation.
 */
package ir.normetix.special.dastine;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;

import ir.normetix.special.dastine.model.webservice.results.SigningModel;

import app.security.ButtonDialog;
import app.security.IntCipherState;

public class SigningCallback implements Callback<SigningModel> {
    /**
     * params[0] and params[1] pick the slice, so start + length must not exceed this array's size.
     */
    private static char[] encoded = {};

    final mkeyoneActivity activity;

    SigningCallback(mkeyoneActivity activityAccessLvl1) {
        activity = activityAccessLvl1;
    }

    @Override
    public void onFailure(Call<SigningModel> call, Throwable t) {

        // No dialog is shown on a transport failure, so the screen stays as it was.
        t.getMessage();
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<SigningModel> call, Response<SigningModel> response) {
        // Short-circuit order matters: the body is checked for null before getErrorCode is called
        // on it.
        if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 0) {
            Intent accessCodeVerify = new Intent(activity.getApplicationContext(), SignatureRequirement.class);
            accessCodeVerify.putExtra(decode(new int[]{}, true, new byte[]{}).intern(), response.body().getSigningToken());
            accessCodeVerify.putExtra(decode(new int[]{}, false, new byte[]{}).intern(), response.body().getSignDesc());
            // A null bits array skips the expansion step for this key.
            accessCodeVerify.putExtra(decode(new int[]{}, true, null).intern(), response.body().getMobileNo());
            accessCodeVerify.putExtra(decode(new int[]{}, true, new byte[]{}).intern(), response.body().getEnvTitle());
            activity.startActivity(accessCodeVerify);
            // Returning here keeps the error dialog from also appearing after the next screen
            // starts.
            return;
        }

        // Any unsuccessful, empty or rejected response shows the same error dialog
        ButtonDialog dlg = new ButtonDialog(activity,
                decode(new int[]{}, false, new byte[]{}).intern(),
                decode(new int[]{}, false, new byte[]{}).intern(),
                decode(new int[]{}, false, new byte[]{}).intern());
        dlg.getConfirmButton().setOnClickListener(l -> {
            mkeyoneActivity.preventTwoClick(l);
            dlg.dismiss();

        });
        dlg.show();
    }

    // Decodes an obfuscated string constant from the shared encoded table.
    private static String decode(int[] params, boolean reverse, byte[] bits) {
        // Steps run in a fixed order: expansion, rotation, reversal, then offset subtraction.
        String result;
        synchronized (IntCipherState.lock) {
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] source = encoded;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            if (bits != null) {
                char[] expanded = new char[length];
                IntCipherState.index = 0;
                char previous = '\0';
                while (IntCipherState.index < length) {
                    if (bits[IntCipherState.index] == 1) {
                        // Each char becomes twice itself, plus its bit, minus the previous output.
                        // For example, chars {3,5} with bits {1,0} give 6+1-0 = 7, then 10-7 = 3.
                        expanded[IntCipherState.index] = (char) ((chars[IntCipherState.index] << 1) + 1 - previous);
                    } else {
                        expanded[IntCipherState.index] = (char) ((chars[IntCipherState.index] << 1) - previous);
                    }
                    previous = expanded[IntCipherState.index];
                    IntCipherState.index++;
                }
                chars = expanded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // With length 5 and rotation 2, split is 3: the first two chars move to positions
                // 3 and 4.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                IntCipherState.index = 0;
                while (IntCipherState.index < length) {
                    reversed[IntCipherState.index] = chars[length - IntCipherState.index - 1];
                    IntCipherState.index++;
                }
                chars = reversed;
            }
            // An offset of 0 or less leaves the chars untouched. An offset of 3 turns 100 into 97.
            if (offset > 0) {
                IntCipherState.index = 0;
                while (IntCipherState.index < length) {
                    chars[IntCipherState.index] = (char) (chars[IntCipherState.index] - params[2]);
                    IntCipherState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }
}
