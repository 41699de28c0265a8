package ir.normetix.special.dastine.model.webservice;

import ir.normetix.special.dastine.model.webservice.results.SigningModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SigningApi {
    @GET
    Call<SigningModel> getSigningToken(@Url String url);
}
