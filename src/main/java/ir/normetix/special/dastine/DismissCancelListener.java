/*
 * Click listener that closes a SingleButtonDialog for CertificateActivity. It passes the clicked
 * view to CertificateActivity.preventTwoClick before dismissing, and it has no other effect.
 */
package ir.normetix.special.dastine;

import android.view.View;

import app.security.SingleButtonDialog;

class DismissCancelListener implements View.OnClickListener {
    final CertificateActivity activity;
    final SingleButtonDialog singleButtonDialog;
    DismissCancelListener(CertificateActivity activity, SingleButtonDialog singleButtonDialog){
        this.activity = activity;
        this.singleButtonDialog = singleButtonDialog;
    }
    @Override
    public void onClick(View view) {
        CertificateActivity.preventTwoClick(view);
        this.singleButtonDialog.dismiss();
    }
}
