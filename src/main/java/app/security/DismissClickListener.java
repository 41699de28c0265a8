/*
 * Click handler that briefly disables the tapped view and dismisses a two-button dialog.
 */
package app.security;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    /**
     * Null when the listener is built with the one-argument constructor.
     */
    final DialogHostFragment owner;
    final TwoButtonDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SecurityHelper.disableViewBriefly(view);
        this.dialog.dismiss();
    }

    /**
     * Chains to the two-argument constructor with no owner.
     */
    DismissClickListener(TwoButtonDialog twoButtonDialog) {
        this(null, twoButtonDialog);
    }

    DismissClickListener(DialogHostFragment owner, TwoButtonDialog twoButtonDialog) {
        this.owner = owner;
        this.dialog = twoButtonDialog;
    }
}
