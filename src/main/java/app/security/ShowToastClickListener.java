/*
 * Click handler that briefly disables the clicked view, builds a cancelable notification from two
 * string resources, stores it on the fragment and shows it through the fragment's notifier. If any
 * step throws, it shows an error toast and prints the stack trace. The toast text comes from
 * decrypt, a lock-guarded generator over a four-slot seed and carry state that XORs each generated
 * char with an input char and three static masks.
 */
package app.security;

import android.view.View;

import io.github.muddz.styleabletoast.StyleableToast;

import ir.normetix.special.dastine.R;

final class ShowToastClickListener implements View.OnClickListener {
    /**
     * intMask, longMask and charMask are XORed into every decoded char; the first two are never
     * assigned and stay zero.
     */
    private static int intMask;
    private static long longMask;
    private static char charMask = '\u5278';
    private final CertFragment certFragment;

    @Override
    public final void onClick(View v) {
        SecurityHelper.disableViewBriefly(v);

        try {
            Notifications.AsimoAppNotification notification = new Notifications.AsimoAppNotification.Builder()
                    .setTitle(this.certFragment.getString(R.string.dialog_dastin_info_message_production))
                    .setMessage(this.certFragment.getString(R.string.dialog_dastin_info_message_stage))
                    .setCancelable(true).build();

            // The notification is stored on the fragment first and then read back through the
            // getter, so the notifier shows whatever the fragment holds.
            CertFragment.setNotification(this.certFragment, notification);
            CertFragment.getNotifier(this.certFragment).show(CertFragment.getNotification(this.certFragment));
        } catch (Exception e) {
            StyleableToast.makeText(this.certFragment.requireContext(),
                    decrypt(new char[]{}, new char[]{}, -754833043, new char[]{}, (char) 0).intern(),
                    1, R.style.ToastErrorStyle).show();

            e.printStackTrace();
        }
    }

    // Decodes an obfuscated string constant with a seeded character stream.
    private static String decrypt(char[] data, char[] seed, int offset, char[] state, char key) {
        String result;
        synchronized (StreamCipherState.lock) {
            // The clones leave the callers' arrays unchanged; seed slot 0 is XORed with key and
            // state slot 2 is shifted by offset before generation starts.
            char[] seedCopy = (char[]) seed.clone();
            char[] stateCopy = (char[]) state.clone();
            seedCopy[0] = (char) (key ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = data.length;
            char[] chars = new char[length];
            StreamCipherState.index = 0;
            while (StreamCipherState.index < length) {
                // A multiply-with-carry step: at index 0, value = (seed[0]*32718 + state[2]) %
                // 65535, the carry state[3] = (seed[3]*32718 + state[2]) / 65535, and seed[3]
                // becomes value.
                int carryIndex = (StreamCipherState.index + 2) % 4;
                int targetIndex = (StreamCipherState.index + 3) % 4;
                StreamCipherState.value = (char) ((seedCopy[StreamCipherState.index % 4] * 32718
                        + stateCopy[carryIndex]) % 65535);
                stateCopy[targetIndex] = (char) ((seedCopy[targetIndex] * 32718 + stateCopy[carryIndex]) / 65535);
                seedCopy[targetIndex] = StreamCipherState.value;
                int position = StreamCipherState.index;
                char encoded = data[StreamCipherState.index];
                // The output char XORs the newly written seed slot with the input char and the
                // masks, so the same inputs always decode to the same text.
                chars[position] = (char) (int) (seedCopy[targetIndex] ^ encoded ^ longMask ^ intMask ^ charMask);
                StreamCipherState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    ShowToastClickListener(CertFragment certFragment) {
        this.certFragment = certFragment;
    }
}
