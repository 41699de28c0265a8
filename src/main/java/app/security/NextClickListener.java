package app.security;

import android.view.View;

/**
 * Confirm on the review step: keeps the e-mail and goes on to the identity check.
 */
final class NextClickListener implements View.OnClickListener {
    final CertificateReviewFragment fragment;

    NextClickListener(CertificateReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CertificateReviewFragment.disableBriefly(view);
        fragment.saveInput();
        fragment.openNextStep();
    }
}
