/*
 * Forwards each click on the attached view to the activity's onClickmKeyOneCertificate, passing
 * the clicked view along.
 */
package ir.normetix.special.dastine;

import android.view.View;

class CertificateClickListener implements View.OnClickListener {
    final mkeyoneActivity activity;

    CertificateClickListener(mkeyoneActivity activityAccessLvl1) {
        activity = activityAccessLvl1;
    }

    @Override
    public void onClick(View v) {
        activity.onClickmKeyOneCertificate(v);
    }
}
