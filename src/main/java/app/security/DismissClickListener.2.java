package app.security;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private final TwoButtonDialog dialog;

    @Override
    public final void onClick(View v) {
        SecurityHelper.disableViewBriefly(v);

        this.dialog.dismiss();
    }

    DismissClickListener(TwoButtonDialog dialog) {
        this.dialog = dialog;
    }
}
