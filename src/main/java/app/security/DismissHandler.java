package app.security;

import android.view.View;

import ir.normetix.special.dastine.R;

/**
 * Offers to send the revoke again: yes sends it, no closes the dialog.
 */
final class DismissHandler implements View.OnClickListener {
    final IssueCertDialogs dialogs;

    DismissHandler(IssueCertDialogs dialogs) {
        this.dialogs = dialogs;
    }

    @Override
    public void onClick(View view) {
        SecurityHelper.disableViewBriefly(view);
        TwoButtonDialog dialog = new TwoButtonDialog(dialogs.requireContext(), dialogs.getString(R.string.revoke_title),
                dialogs.getString(R.string.revoke_retry), dialogs.getString(R.string.cert_ok), dialogs.getString(R.string.sign_req_cancel));
        dialog.getPositiveButton().setOnClickListener(new DismissAndRefreshClickListener(this, dialog));
        dialog.getNegativeButton().setOnClickListener(new DismissOnClickListener(dialog));
        dialog.show();
    }
}
