package app.security;

import android.view.View;

/**
 * Closes only the given dialog on tap; the owning fragment stays open.
 */
class DismissClickListener implements View.OnClickListener {
    final DialogHostFragment owner;
    final TwoButtonDialog dialog;

    DismissClickListener(DialogHostFragment enclosingClass, TwoButtonDialog dialog) {
        this.owner = enclosingClass;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The tapped view is briefly disabled before dismissing so a quick second tap does not
        // fire again.
        SecurityHelper.disableViewBriefly(view);
        this.dialog.dismiss();
    }
}
