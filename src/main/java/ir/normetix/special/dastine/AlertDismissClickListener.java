/*
 * Click handler that blocks repeat taps on the clicked view, then closes the alert dialog held by
 * the activity it was built with.
 */
package ir.normetix.special.dastine;

import android.view.View;

class AlertDismissClickListener implements View.OnClickListener {
    final ActivationActivity activity;

    AlertDismissClickListener(ActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivationActivity.preventTwoClick(view);
        this.activity.alertDialog.dismiss();
    }
}
