/*
 * Moves from the certificate wizard to the certificate screen when the dialog's open button is
 * tapped. It blocks a double click, finishes the wizard, starts the certificate activity and then
 * dismisses the dialog.
 */
package ir.normetix.special.dastine;

import android.content.Intent;
import android.view.View;

import app.security.TwoButtonDialog;

class OpenCertificateClickListener implements View.OnClickListener {
    final IssueCertificateWizardActivity activity;
    final TwoButtonDialog dialog;

    OpenCertificateClickListener(IssueCertificateWizardActivity activity, TwoButtonDialog alertDialog) {
        this.activity = activity;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        IssueCertificateWizardActivity.preventTwoClick(view);
        Intent intent = new Intent(activity.getApplicationContext(), CertificateActivity.class);
        // finish() only marks the wizard for closing. The following startActivity still launches
        // from it.
        activity.finish();
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
