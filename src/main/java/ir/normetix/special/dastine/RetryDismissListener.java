/*
 * Click listener for a TwoButtonDialog that passes the view to
 * CertificateActivity.preventTwoClick, calls activity.retry(1234), and then dismisses the dialog.
 * retry therefore starts while the dialog is still showing.
 */
package ir.normetix.special.dastine;

import android.view.View;

import app.security.TwoButtonDialog;

class RetryDismissListener implements  View.OnClickListener {
        final CertificateActivity activity;
        final TwoButtonDialog dialog;

    RetryDismissListener(CertificateActivity activity,TwoButtonDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
        @Override
        public void onClick(
                View view) {
        CertificateActivity.preventTwoClick(view);
        activity.retry(1234);
        this.dialog.dismiss();
     }
}
