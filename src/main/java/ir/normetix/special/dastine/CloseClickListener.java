/*
 * Dismisses the main activity's exit dialog when its close button is tapped, after blocking a
 * quick repeat click on the view.
 */
package ir.normetix.special.dastine;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final MainActivity activity;

    CloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.preventTwoClick(view);
        activity.exitDialog.dismiss();
    }
}
