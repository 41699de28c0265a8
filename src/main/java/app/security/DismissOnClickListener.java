/*
 * Button handler that briefly disables the tapped view and then dismisses the two-button dialog it
 * was built with.
 */
package app.security;

import android.view.View;

final class DismissOnClickListener implements View.OnClickListener {
    final TwoButtonDialog dialog;

    DismissOnClickListener(TwoButtonDialog twoButtonDialog) {
        this.dialog = twoButtonDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SecurityHelper.disableViewBriefly(view);
        this.dialog.dismiss();
    }
}
