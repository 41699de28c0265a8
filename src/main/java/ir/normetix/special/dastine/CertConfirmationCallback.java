package ir.normetix.special.dastine;

import ir.normetix.special.dastine.model.webservice.results.RecievedCertConfirmationResult;

import app.security.Call;
import app.security.Callback;
import app.security.Response;

class CertConfirmationCallback implements Callback<RecievedCertConfirmationResult> {

    final CertificateActivity activity;
    CertConfirmationCallback(CertificateActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RecievedCertConfirmationResult> call,
            Throwable throwable) {
    }
    @Override
    public void onResponse(Call<RecievedCertConfirmationResult> call,
                           Response<RecievedCertConfirmationResult> response) {
        if (response != null) {
           response.body();
        }
    }

}
