package app.security;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final TwoButtonDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SecurityHelper.disableViewBriefly(view);
        this.dialog.dismiss();
    }

    DismissClickListener(TwoButtonDialog twoButtonDialog) {
        this.dialog = twoButtonDialog;
    }
}
