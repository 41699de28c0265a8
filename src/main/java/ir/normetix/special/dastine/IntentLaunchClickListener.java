/*
 * Click handler that blocks repeat taps, starts the activity described by the stored intent, then
 * dismisses the alert dialog; the launch always happens before the dismissal.
 */
package ir.normetix.special.dastine;

import android.content.Intent;
import android.view.View;

class IntentLaunchClickListener implements View.OnClickListener {
    final ActivationActivity activity;

    final Intent intent;

    IntentLaunchClickListener(ActivationActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        ActivationActivity.preventTwoClick(view);
        this.activity.startActivity(this.intent);
        this.activity.alertDialog.dismiss();
    }
}
