/*
 * Shows a dialog asking the user to accept an agreement before certificate issuance goes on. The
 * checkbox listener turns the next button green and enables it only while the box is checked. A
 * click on next checks two things in order: that onCreate got a connected GidsApplet, and that the
 * network is up. Either failure shows a toast whose text comes from decodeString. Success starts
 * IssueCertificateWizardActivity and finishes the host activity. decodeString rebuilds strings
 * from int pairs with a 16-round Feistel routine, keeping its working values in static
 * BlockCipherState fields.
 */
package app.security;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;

import io.github.muddz.styleabletoast.StyleableToast;

import ir.normetix.special.dastine.IssueCertificateWizardActivity;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import prirobex.GidsApplet;

public class CertificateAgreementFragment extends BaseDialogFragment {
    private static int opState = 0;
    private static int opStateAlt = 1;
    /**
     * Subkey table that decodeString clones for every call; the loop reads keys[0] through
     * keys[17], so it needs at least 18 entries.
     */
    private static int[] junkTable = {};

    private AppCompatCheckBox agreementCheckBox;
    Button nextButton;
    /**
     * Stays null when GidsApplet.getInstance throws in onCreate, which is why onNextClicked tests
     * for null before isConnected.
     */
    private GidsApplet applet;

    /**
     * Static accessor that the checkbox listener's anonymous class uses to reach the private
     * agreementCheckBox field.
     */
    static AppCompatCheckBox getAgreementCheckBox(CertificateAgreementFragment fragment) {
        int i = opStateAlt + 101;
        opState = i % 128;
        int i1 = i % 2;
        AppCompatCheckBox box = fragment.agreementCheckBox;
        int i2 = opState + 45;
        opStateAlt = i2 % 128;
        int i3 = i2 % 2;
        return box;
    }

    public static CertificateAgreementFragment newInstance() {
        CertificateAgreementFragment fragment = new CertificateAgreementFragment();
        int i = opState + 7;
        opStateAlt = i % 128;
        if (i % 2 != 0) {
            return fragment;
        }
        // Trap left by the obfuscator: dereferences null on this branch.
        ((CertificateAgreementFragment) null).hashCode();
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = opState + 71;
        opStateAlt = i % 128;
        int i1 = i % 2;
        super.onCreate(bundle);
        try {
            // The three checked exceptions are only printed; the fragment keeps running with
            // applet left null.
            this.applet = GidsApplet.getInstance(getActivity());
            int i2 = opState + 55;
            opStateAlt = i2 % 128;
            int i3 = i2 % 2;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The container is passed only for layout parameters; false leaves attaching the view to
        // the fragment machinery.
        View inflate = layoutInflater.inflate(R.layout.fragment_certificate_agreement, viewGroup, false);
        this.nextButton = (Button) inflate.findViewById(R.id.next);
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CertificateAgreementFragment.this.onNextClicked(view);
            }
        });
        this.agreementCheckBox = (AppCompatCheckBox) inflate.findViewById(R.id.check_box);
        // The listener's two branches must stay paired: background and enabled state change
        // together, so a white button is never clickable.
        this.agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (CertificateAgreementFragment.getAgreementCheckBox(CertificateAgreementFragment.this).isChecked()) {
                    CertificateAgreementFragment certificateAgreementFragment = CertificateAgreementFragment.this;
                    certificateAgreementFragment.nextButton.setBackground(DrawableHelper.getDrawable(certificateAgreementFragment.getContext(), R.drawable.btn_rounded_selector_green, null));
                    CertificateAgreementFragment.this.nextButton.setEnabled(true);
                    // Skips the selector's state-change animation so the new background appears at
                    // once.
                    inflate.jumpDrawablesToCurrentState();
                } else {
                    CertificateAgreementFragment certificateAgreementFragment2 = CertificateAgreementFragment.this;
                    certificateAgreementFragment2.nextButton.setBackground(DrawableHelper.getDrawable(certificateAgreementFragment2.getContext(), R.drawable.btn_rounded_selector_white, null));
                    CertificateAgreementFragment.this.nextButton.setEnabled(false);
                    inflate.jumpDrawablesToCurrentState();
                }
            }
        });
        int i = opState + 71;
        opStateAlt = i % 128;
        int i1 = i % 2;
        return inflate;
    }

    public void onNextClicked(View view) {
        // A missing or disconnected applet is checked before the network, so with both problems
        // only the applet toast is shown and the wizard never starts.
        if (this.applet == null || !this.applet.isConnected()) {
            int i = opStateAlt + 43;
            opState = i % 128;
            FragmentActivity activity;
            String message;
            if (i % 2 == 0) {
                activity = getActivity();
                message = decodeString(new int[]{}, MotionEvent.axisFromString("") + 29);
            } else {
                activity = getActivity();
                message = decodeString(new int[]{}, 37 >>> MotionEvent.axisFromString(""));
            }
            // A duration of 1 matches Toast.LENGTH_LONG; the decoded text is interned before
            // display.
            StyleableToast.makeText(activity, message.intern(), 1, R.style.whiteToast).show();
            int i2 = opStateAlt + 39;
            opState = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        if (!SecurityHelper.isNetworkConnected(getActivity())) {
            StyleableToast.makeText(getActivity(), decodeString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 50).intern(), 1, R.style.whiteToast).show();
            return;
        }
        // The wizard starts before the host activity finishes, so back from the wizard does not
        // return to this dialog.
        startActivity(new Intent(getActivity(), IssueCertificateWizardActivity.class));
        getActivity().finish();
    }

    @Override
    public void onStart() {
        int i = opStateAlt + 71;
        opState = i % 128;
        int i1 = i % 2;
        super.onStart();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and wraps
        // its content height. This is done in onStart because the dialog window exists by then.
        getDialog().getWindow().setLayout(-1, -2);
        int i2 = opState + 107;
        opStateAlt = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        // Trap left by the obfuscator: dereferences null on this branch.
        int length = ((Object[]) null).length;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher over pairs of ints.
    private static String decodeString(int[] data, int length) {
        String s;
        // Every loop variable lives in shared static BlockCipherState fields, so the lock stops
        // concurrent calls from overwriting each other's state.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Each int splits into two 16-bit chars, so result holds twice data.length chars; data
            // is consumed in pairs and must have even length.
            char[] result = new char[data.length << 1];
            int[] keys = (int[]) junkTable.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                // Reversing the cloned subkeys before the rounds and again afterwards means each
                // pair runs with the keys in reverse order, and the next pair finds them restored.
                BlockCipherState.reverseKeys(keys);
                for (int step = 0; step < 16; step++) {
                    // One round XORs left with the round subkey, mixes that through roundFunction
                    // into right, and then swaps the halves.
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[step]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // This undoes the sixteenth swap; after it, right takes subkey 16 and left takes
                // subkey 17 as the final XOR.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int finalLeft = BlockCipherState.left;
                int finalRight = BlockCipherState.right;
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.reverseKeys(keys);
                // Each int pair writes four chars starting at index*2; for example, index 2 fills
                // result[4] through result[7].
                result[BlockCipherState.index << 1] = block[0];
                result[(BlockCipherState.index << 1) + 1] = block[1];
                result[(BlockCipherState.index << 1) + 2] = block[2];
                result[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            // Only the first length chars form the string, so length must not exceed data.length *
            // 2.
            s = new String(result, 0, length);
        }
        return s;
    }
}
