/*
 * Closes the certificate wizard's two-button dialog when its cancel button is tapped, after first
 * blocking a quick repeat click on the tapped view.
 */
package ir.normetix.special.dastine;

import android.view.View;

import app.security.TwoButtonDialog;

class CancelClickListener implements View.OnClickListener {
    final IssueCertificateWizardActivity activity;
    final TwoButtonDialog dialog;

    CancelClickListener(IssueCertificateWizardActivity activity, TwoButtonDialog alertDialog) {
        this.activity = activity;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        IssueCertificateWizardActivity.preventTwoClick(view);
        dialog.dismiss();
    }
}
