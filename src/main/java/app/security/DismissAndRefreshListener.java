/*
 * Handles a click by closing the given ConfirmationDialog and then the owner of the
 * ShowConfirmationListener passed in. It disables the tapped view briefly before doing so.
 */
package app.security;

import android.view.View;

class DismissAndRefreshListener implements View.OnClickListener {
    final ShowConfirmationListener parent;
    final ConfirmationDialog dialog;

    DismissAndRefreshListener(ShowConfirmationListener parent, ConfirmationDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SecurityHelper.disableViewBriefly(view);
        this.dialog.dismiss();
        // The owner is read from the parent listener, so one tap closes the dialog and that owner
        // together.
        this.parent.owner.dismiss();
    }
}
