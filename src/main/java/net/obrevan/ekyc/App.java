package net.obrevan.ekyc;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import app.security.ape;
import app.security.apw;
import app.security.apz;
import app.security.aqe;
import app.security.aqi;
import app.security.aqk;
import app.security.aqp;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class App extends AppCompatActivity {

    private static apw retrofit;
    private static OkHttpClient okHttpClient;

    public interface TokenBase {

        @apz
        ape<ResponseBody> setToken(@aqp String token);

        @apz
        ape<ResponseBody> getTokenProviderProperties(@aqp String token);

        @apz
        ape<ResponseBody> getText(@aqp String param);

        @apz
        ape<ResponseBody> GenerateTempToken(@aqp String TempToken);

        @aqe
        @aqi
        ape<ResponseBody> SaveSignature(@aqp String token, @aqk MultipartBody.Part File);

        @aqe
        @aqi
        ape<ResponseBody> SendProbImageByToken(@aqp String token, @aqk MultipartBody.Part File);

        @aqe
        @aqi
        ape<ResponseBody> SendProbVideoByToken(@aqp String token, @aqk MultipartBody.Part File);

        @apz
        ape<ResponseBody> VerifyToken(@aqp String token);

    }

    public static apw getRetrofitInstance(Context context) {
        if (retrofit == null) {
            if (okHttpClient == null) {
                okHttpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient(context);
            }

            retrofit = new apw.O000000o()
                .O00000o("http://127.0.0.1:1000/")
                .O00000Oo(okHttpClient)
                .O00000o0();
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
