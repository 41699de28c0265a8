/*
 * Click handler that blocks repeat taps on the view, runs the app exit routine with the activity,
 * and only then dismisses that activity's primary dialog.
 */
package ir.normetix.special.dastine;

import android.view.View;

import app.security.AppExit;

class AppExitClickListener implements View.OnClickListener {
    final ActivationActivity activity;

    AppExitClickListener(ActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivationActivity.preventTwoClick(view);
        AppExit.exit(this.activity);
        this.activity.primaryDialog.dismiss();
    }
}
