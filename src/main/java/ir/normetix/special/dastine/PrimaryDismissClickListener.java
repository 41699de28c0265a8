/*
 * Click handler that blocks repeat taps on the view, then dismisses the activity's primary dialog
 * while the activity itself keeps running.
 */
package ir.normetix.special.dastine;

import android.view.View;

class PrimaryDismissClickListener implements View.OnClickListener {
    final ActivationActivity activity;

    PrimaryDismissClickListener(ActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivationActivity.preventTwoClick(view);
        this.activity.primaryDialog.dismiss();
    }
}
