package ir.normetix.special.dastine;

import android.content.Intent;
import android.view.View;

/**
 * The exit button of UsbActivity's "still connected" dialog: ends the session and goes back to computerActivity.
 */
class ExitDialogListener implements View.OnClickListener {
    private final UsbActivity activity;

    ExitDialogListener(UsbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UsbActivity.preventTwoClick(view);
        UsbActivity.releaseSessionOf(activity);
        activity.startActivity(new Intent(activity.getApplicationContext(), computerActivity.class));
        activity.finish();
    }
}
