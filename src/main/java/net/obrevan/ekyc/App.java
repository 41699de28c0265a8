/*
 * Holds a single Retrofit client, built on the first call to getRetrofitInstance and reused
 * afterward together with its OkHttpClient. TokenBase lists the endpoints as GET calls and
 * multipart POST uploads, each taking its URL at call time. Every call yields the raw
 * ResponseBody, since no converter is registered.
 */
package net.obrevan.ekyc;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class App extends AppCompatActivity {

    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;

    public interface TokenBase {

        @GET
        Call<ResponseBody> setToken(@Url String token);

        @GET
        Call<ResponseBody> getTokenProviderProperties(@Url String token);

        @GET
        Call<ResponseBody> getText(@Url String param);

        @GET
        Call<ResponseBody> GenerateTempToken(@Url String TempToken);

        @Multipart
        @POST
        Call<ResponseBody> SaveSignature(@Url String token, @Part MultipartBody.Part File);

        @Multipart
        @POST
        Call<ResponseBody> SendProbImageByToken(@Url String token, @Part MultipartBody.Part File);

        @Multipart
        @POST
        Call<ResponseBody> SendProbVideoByToken(@Url String token, @Part MultipartBody.Part File);

        @GET
        Call<ResponseBody> VerifyToken(@Url String token);

    }

    public static Retrofit getRetrofitInstance(Context context) {
        // The context is used only when the client is first created; later calls return the same
        // instance and ignore it.
        if (retrofit == null) {
            if (okHttpClient == null) {
                okHttpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient(context);
            }

            retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:1000/")
                .client(okHttpClient)
                .build();
        }
        return retrofit;
    }

    @Override public void onLowMemory() {
        super.onLowMemory();
    }

    @Override public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
