/*
 * Retrofit callback for the certificate confirmation call that keeps the CertificateActivity it
 * was built with. A failed call is ignored. A response only has its body read, so neither outcome
 * changes the activity or any shared state.
 */
package ir.normetix.special.dastine;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.normetix.special.dastine.model.webservice.results.RecievedCertConfirmationResult;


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
