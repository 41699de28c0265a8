/*
 * Forwards each click on the attached view to the activity's onClickContinue, which takes no view
 * argument.
 */
package ir.normetix.special.dastine;

import android.view.View;

class ContinueClickListener implements View.OnClickListener {

    final mkeyoneActivity activity;

    ContinueClickListener(mkeyoneActivity activityAccessLvl1) {
        activity = activityAccessLvl1;
    }

    @Override
    public void onClick(View v) {
        activity.onClickContinue();
    }
}
