package ir.normetix.special.dastine.model.webservice;

import ir.normetix.special.dastine.model.webservice.results.RevokeCertificateResult;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RevokeApi {
    @GET
    Call<RevokeCertificateResult> revokeCertificate(@Url String url);
}
