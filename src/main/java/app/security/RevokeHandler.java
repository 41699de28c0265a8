package app.security;

import android.view.View;

import ir.normetix.special.dastine.R;

/**
 * Asks before a certificate is revoked; OK goes on to the revoke.
 */
final class RevokeHandler implements View.OnClickListener {
    final IssueCertDialogs dialogs;

    RevokeHandler(IssueCertDialogs dialogs) {
        this.dialogs = dialogs;
    }

    @Override
    public void onClick(View view) {
        SecurityHelper.disableViewBriefly(view);
        ConfirmationDialog dialog = new ConfirmationDialog(dialogs.requireContext(), dialogs.getString(R.string.revoke_title),
                dialogs.getString(R.string.revoke_confirm), dialogs.getString(R.string.cert_ok));
        dialog.getConfirmButton().setOnClickListener(new DismissAndRevokeClickListener(this, dialog));
        dialog.show();
    }
}
