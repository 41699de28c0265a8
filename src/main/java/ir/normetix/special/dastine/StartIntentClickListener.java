/*
 * Launches an intent prepared by the main activity when a dialog button is tapped. It guards
 * against repeat clicks, then dismisses the activity's dialog once the launch is requested.
 */
package ir.normetix.special.dastine;

import android.content.Intent;
import android.view.View;

class StartIntentClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Intent intent;

    StartIntentClickListener(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        MainActivity.preventTwoClick(view);
        activity.startActivity(intent);
        activity.dialog.dismiss();
    }
}
