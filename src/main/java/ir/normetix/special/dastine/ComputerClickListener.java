/*
 * Forwards each click on the attached view to the activity's onClickComputer, passing the clicked
 * view along.
 */
package ir.normetix.special.dastine;

import android.view.View;

class ComputerClickListener implements View.OnClickListener {
    final mkeyoneActivity activity;

    ComputerClickListener(mkeyoneActivity activityAccessLvl1) {
        activity = activityAccessLvl1;
    }

    @Override
    public void onClick(View v) {
        activity.onClickComputer(v);
    }
}
