/*
 * Click listener that dismisses a TwoButtonDialog shown by CertificateActivity.
 * CertificateActivity.preventTwoClick is called on the view before the dialog closes.
 */
package ir.normetix.special.dastine;

import android.view.View;

import app.security.TwoButtonDialog;

class DismissDialogListener implements View.OnClickListener {
        final CertificateActivity activity;
        final TwoButtonDialog dialog;

        DismissDialogListener(CertificateActivity activity,TwoButtonDialog dialog){
            this.activity = activity;
            this.dialog = dialog;
        }
        @Override
        public void onClick(View view) {
            CertificateActivity.preventTwoClick(view);
            this.dialog.dismiss();
        }
}
