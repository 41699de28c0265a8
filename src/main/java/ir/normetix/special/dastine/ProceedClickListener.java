/*
 * Handles the confirm button of the main activity's exit dialog. After the double-click guard, it
 * asks AppExit to end the app and then dismisses the exit dialog.
 */
package ir.normetix.special.dastine;

import android.view.View;

import app.security.AppExit;

class ProceedClickListener implements View.OnClickListener {
    final MainActivity activity;

    ProceedClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.preventTwoClick(view);
        AppExit.finishApp(activity);
        activity.exitDialog.dismiss();
    }
}
