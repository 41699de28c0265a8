/*
 * Click handler that moves from the current screen to the certificate screen. It briefly disables
 * the clicked view, finishes the fragment's host activity, starts CertificateActivity from the
 * fragment, and then dismisses the two-button dialog it was given.
 */
package app.security;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ir.normetix.special.dastine.CertificateActivity;

final class CertificateClickListener implements View.OnClickListener {
    private final CertFragment certFragment;
    private final TwoButtonDialog dialog;

    @Override
    public final void onClick(View v) {
        SecurityHelper.disableViewBriefly(v);

        FragmentActivity activity = this.certFragment.requireActivity();
        Intent intent = new Intent(activity, CertificateActivity.class);

        // finish() only requests finishing, so the fragment can still start the next activity on
        // the following line.
        this.certFragment.requireActivity().finish();
        this.certFragment.startActivity(intent);

        this.dialog.dismiss();
    }

    CertificateClickListener(CertFragment certFragment, TwoButtonDialog dialog) {
        this.certFragment = certFragment;
        this.dialog = dialog;
    }
}
