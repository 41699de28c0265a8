package app.security;

import android.app.ProgressDialog;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import ir.normetix.special.dastine.R;
import ir.normetix.special.dastine.model.ApplicationConfig;
import ir.normetix.special.dastine.model.webservice.RevokeApi;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The revoke step of certificate issuance: confirmed revokes pass the biometric check, then go to the service.
 */
public class IssueCertDialogs extends Fragment {
    private ProgressDialog progressDialog;

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    void onConfirmed() {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.revoke_title))
                .setNegativeButtonText(getString(R.string.sign_req_cancel)).build();
        new BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), new IssueCertToaster(this))
                .authenticate(promptInfo);
    }

    static void continueFlow(IssueCertDialogs dialogs) {
        dialogs.progressDialog = new ProgressDialog(dialogs.requireContext());
        dialogs.progressDialog.setCancelable(false);
        dialogs.progressDialog.show();
        new Retrofit.Builder().baseUrl(ApplicationConfig.apiEndPoint).addConverterFactory(GsonConverterFactory.create()).build()
                .create(RevokeApi.class).revokeCertificate(ApplicationConfig.apiEndPoint).enqueue(new IssueCertFlow(dialogs));
    }
}
