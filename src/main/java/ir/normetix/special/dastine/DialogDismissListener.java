/*
 * Click handler for a single-button dialog shown from a host fragment: it blocks repeat taps on
 * the clicked view, then dismisses that dialog.
 */
package ir.normetix.special.dastine;

import android.view.View;

import app.security.DialogHostFragment;
import app.security.SingleButtonDialog;

class DialogDismissListener implements View.OnClickListener {
    final SingleButtonDialog dialog;

    final DialogHostFragment parent;

    DialogDismissListener(DialogHostFragment host, SingleButtonDialog dialog) {
        this.parent = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ActivationActivity.preventTwoClick(view);
        this.dialog.dismiss();
    }
}
