/*
 * Handles the outcome of an asynchronous Retrofit call for certificate confirmation. A response is
 * ignored, while a failure opens a single-button dialog in the owning fragment's context, with its
 * confirm button set to dismiss it. The dialog texts come from the private decrypt routine, a
 * 16-round Feistel network over pairs of ints. It works on a clone of the static subkey table, and
 * all its working state lives in FeistelState, guarded by that class's lock.
 */
package app.security;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;

import ir.normetix.special.dastine.model.webservice.results.RecievedCertConfirmationResult;

public final class CertConfirmCallback implements Callback<RecievedCertConfirmationResult> {
    /**
     * Key table copied at the start of every decrypt call; only the copy is handed to
     * transformKeys, so each call begins from the same keys.
     */
    private static int[] subkeys = {};
    private final CertFragment certFragment;

    CertConfirmCallback(CertFragment certFragment) {
        this.certFragment = certFragment;
    }

    /**
     * Retrofit calls this for any HTTP response, error status codes included, and none of them
     * triggers any action here.
     */
    @Override
    public void onResponse(Call<RecievedCertConfirmationResult> call,
                           Response<RecievedCertConfirmationResult> response) {
        // Nothing to do on a response.
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached, so the dialog
     * only appears while the fragment is attached.
     */
    @Override
    public void onFailure(Call<RecievedCertConfirmationResult> call, Throwable t) {
        decrypt(new int[]{}, 11).intern();
        t.toString();
        decrypt(new int[]{-945949632, 2144329275}, 2).intern();

        Context context = this.certFragment.requireContext();
        SingleButtonDialog failureDialog = new SingleButtonDialog(context,
                decrypt(new int[]{}, 12).intern(),
                decrypt(new int[]{}, 35).intern(),
                decrypt(new int[]{}, 9).intern());
        // The listener holds this same dialog instance, so tapping confirm closes it.
        failureDialog.getConfirmButton().setOnClickListener(new ShowIssueClickListener(failureDialog));
        failureDialog.show();
    }

    // Decodes an obfuscated string constant with a 16-round Feistel network.
    private static String decrypt(int[] data, int length) {
        String result;
        // blockIndex, left and right are static fields shared by all callers, so the lock keeps
        // concurrent decodes from overwriting each other's state.
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so two ints (one 64-bit block) give four chars;
            // for example, four ints fill eight chars.
            char[] chars = new char[data.length << 1];
            int[] keys = (int[]) subkeys.clone();
            FeistelState.blockIndex = 0;
            while (FeistelState.blockIndex < data.length) {
                // Each int is split into its high and low chars and then rejoined into a half; for
                // example, 0x00410042 gives 'A' and 'B'.
                block[0] = (char) (data[FeistelState.blockIndex] >> 16);
                block[1] = (char) data[FeistelState.blockIndex];
                block[2] = (char) (data[FeistelState.blockIndex + 1] >> 16);
                block[3] = (char) data[FeistelState.blockIndex + 1];
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                // The key copy is transformed before and after every block, so each block starts
                // from the key state the previous block left.
                FeistelState.transformKeys(keys);
                for (int i = 0; i < 16; i++) {
                    // Each round XORs the left half with keys[i], passes it through mix, folds the
                    // result into the right half, then swaps the halves.
                    FeistelState.right = FeistelState.mix(FeistelState.left ^= keys[i]) ^ FeistelState.right;
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }
                // The last round's swap is undone, then the halves are whitened with keys[16] and
                // keys[17].
                int swap = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = swap;
                FeistelState.right = swap ^ keys[16];
                FeistelState.left ^= keys[17];
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                FeistelState.transformKeys(keys);
                // A block at index b writes chars 2b to 2b+3; for example, blockIndex 2 fills
                // chars[4..7].
                chars[FeistelState.blockIndex << 1] = block[0];
                chars[(FeistelState.blockIndex << 1) + 1] = block[1];
                chars[(FeistelState.blockIndex << 1) + 2] = block[2];
                chars[(FeistelState.blockIndex << 1) + 3] = block[3];
                FeistelState.blockIndex += 2;
            }
            // Only the first length chars are kept, which drops padding from the last block;
            // length may not exceed twice data.length.
            result = new String(chars, 0, length);
        }
        return result;
    }
}
