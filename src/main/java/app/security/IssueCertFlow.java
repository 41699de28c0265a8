package app.security;

import ir.normetix.special.dastine.R;
import ir.normetix.special.dastine.model.webservice.results.RevokeCertificateResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the revoke request: an error code shows the service's message, a failure the error dialog.
 */
final class IssueCertFlow implements Callback<RevokeCertificateResult> {
    final IssueCertDialogs dialogs;

    IssueCertFlow(IssueCertDialogs dialogs) {
        this.dialogs = dialogs;
    }

    @Override
    public void onResponse(Call<RevokeCertificateResult> call, Response<RevokeCertificateResult> response) {
        if (!response.isSuccessful() || response.body() == null) {
            dialogs.requireActivity().runOnUiThread(new ShowProgressDialogTask(this));
            return;
        }
        dialogs.getProgressDialog().cancel();
        if (response.body().getErrorCode() != 0) {
            dialogs.requireActivity().runOnUiThread(new ShowRevokeErrorTask(this, response));
            return;
        }
        SingleButtonDialog doneDialog = new SingleButtonDialog(dialogs.requireContext(), dialogs.getString(R.string.revoke_title),
                dialogs.getString(R.string.revoke_done), dialogs.getString(R.string.cert_ok));
        doneDialog.getConfirmButton().setOnClickListener(new ConfirmDismissListener(doneDialog));
        doneDialog.show();
    }

    @Override
    public void onFailure(Call<RevokeCertificateResult> call, Throwable t) {
        dialogs.requireActivity().runOnUiThread(new ShowProgressDialogTask(this));
    }
}
