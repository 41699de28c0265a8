/*
 * Handles a click by closing an ActionButtonsDialog, starting mkeyoneActivity from the host
 * fragment's activity, and then dismissing the host fragment itself.
 */
package app.security;

import android.content.Intent;
import android.view.View;

import ir.normetix.special.dastine.mkeyoneActivity;

class OpenActivityListener implements View.OnClickListener {
    final DialogHostFragment owner;
    final ActionButtonsDialog dialog;

    OpenActivityListener(DialogHostFragment enclosingClass, ActionButtonsDialog dialog) {
        this.owner = enclosingClass;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SecurityHelper.disableViewBriefly(view);
        this.dialog.dismiss();
        // The intent is built from getActivity(), so the fragment must still be attached when the
        // click arrives, or there is no activity to start from.
        Intent intent = new Intent(this.owner.getActivity(), mkeyoneActivity.class);
        this.owner.startActivity(intent);
        // The fragment is dismissed only after startActivity, while it can still reach its
        // activity.
        this.owner.dismiss();
    }
}
