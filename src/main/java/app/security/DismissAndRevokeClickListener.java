/*
 * Confirm-button handler for a ConfirmationDialog. After briefly disabling the tapped view and
 * dismissing the dialog, it reports the confirmation through onConfirmed on the handler's dialogs,
 * so the follow-up starts only after the dialog is closed.
 */
package app.security;

import android.view.View;

final class DismissAndRevokeClickListener implements View.OnClickListener {
    final RevokeHandler handler;
    final ConfirmationDialog dialog;

    DismissAndRevokeClickListener(RevokeHandler revokeHandler, ConfirmationDialog confirmationDialog) {
        this.handler = revokeHandler;
        this.dialog = confirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        SecurityHelper.disableViewBriefly(view);
        this.dialog.dismiss();
        this.handler.dialogs.onConfirmed();
    }
}
