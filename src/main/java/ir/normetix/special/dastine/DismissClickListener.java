/*
 * Dismisses the main activity's general dialog when tapped, after guarding the tapped view against
 * a second quick click.
 */
package ir.normetix.special.dastine;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MainActivity activity;

    DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.preventTwoClick(view);
        activity.dialog.dismiss();
    }
}
