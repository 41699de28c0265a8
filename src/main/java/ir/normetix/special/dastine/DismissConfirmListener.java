/*
 * Click listener bound to a ConfirmationDialog that closes it on click. It first passes the view
 * to CertificateActivity.preventTwoClick. The stored activity reference is kept but never read
 * here.
 */
package ir.normetix.special.dastine;

import android.view.View;

import app.security.ConfirmationDialog;

class DismissConfirmListener implements View.OnClickListener {

        final CertificateActivity activity;
        final ConfirmationDialog confirmationDialog;
    DismissConfirmListener(CertificateActivity activity, ConfirmationDialog confirmationDialog){
        this.activity = activity;
        this.confirmationDialog = confirmationDialog;
    }

    @Override
    public void onClick(
                            View view) {
        CertificateActivity.preventTwoClick(view);
        this.confirmationDialog.dismiss();
    }
}
