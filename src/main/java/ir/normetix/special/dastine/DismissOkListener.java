/*
 * Click listener that dismisses a ButtonDialog. It runs CertificateActivity.preventTwoClick on the
 * clicked view first, then closes the dialog.
 */
package ir.normetix.special.dastine;

import android.view.View;

import app.security.ButtonDialog;

class DismissOkListener implements View.OnClickListener {
    final CertificateActivity activity;
    final ButtonDialog dialog;

    DismissOkListener(CertificateActivity activity, ButtonDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(
            View view) {
        CertificateActivity.preventTwoClick(view);
        this.dialog.dismiss();
    }
        }
