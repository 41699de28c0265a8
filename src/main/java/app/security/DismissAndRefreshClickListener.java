/*
 * Confirm-button handler that briefly disables the tapped view and closes its two-button dialog.
 * It then resumes the issue-certificate flow by passing the handler's dialogs to
 * IssueCertDialogs.continueFlow.
 */
package app.security;

import android.view.View;

final class DismissAndRefreshClickListener implements View.OnClickListener {
    final DismissHandler handler;
    final TwoButtonDialog dialog;

    @Override
    public final void onClick(View view) {
        SecurityHelper.disableViewBriefly(view);
        this.dialog.dismiss();
        IssueCertDialogs.continueFlow(this.handler.dialogs);
    }

    DismissAndRefreshClickListener(DismissHandler dismissHandler, TwoButtonDialog twoButtonDialog) {
        this.handler = dismissHandler;
        this.dialog = twoButtonDialog;
    }
}
