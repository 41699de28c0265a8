package app.security;

import android.app.Dialog;
import android.view.View;

import ir.normetix.special.dastine.R;

/**
 * Confirms leaving its dialog; OK closes the confirmation and the dialog behind it.
 */
class ShowConfirmationListener implements View.OnClickListener {
    final Dialog owner;

    ShowConfirmationListener(Dialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SecurityHelper.disableViewBriefly(view);
        ConfirmationDialog dialog = new ConfirmationDialog(owner.getContext(), owner.getContext().getString(R.string.issue_cert_title),
                owner.getContext().getString(R.string.issue_cert_close), owner.getContext().getString(R.string.cert_ok));
        dialog.getConfirmButton().setOnClickListener(new DismissAndRefreshListener(this, dialog));
        dialog.show();
    }
}
