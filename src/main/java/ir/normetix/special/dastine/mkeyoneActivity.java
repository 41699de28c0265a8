package ir.normetix.special.dastine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ir.normetix.special.dastine.model.ApplicationConfig;
import ir.normetix.special.dastine.model.webservice.SigningApi;

import app.security.SecurityHelper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The home screen: every back path of the app returns here.
 */
public class mkeyoneActivity extends AppCompatActivity {

    public static void preventTwoClick(View view) {
        SecurityHelper.disableViewBriefly(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mkeyone);
        findViewById(R.id.home_certificates).setOnClickListener(new CertificateClickListener(this));
        findViewById(R.id.home_computer).setOnClickListener(new ComputerClickListener(this));
        findViewById(R.id.home_continue).setOnClickListener(new ContinueClickListener(this));
    }

    public void onClickmKeyOneCertificate(View view) {
        preventTwoClick(view);
        startActivity(new Intent(getApplicationContext(), CertificateActivity.class));
    }

    public void onClickComputer(View view) {
        preventTwoClick(view);
        startActivity(new android.content.Intent(getApplicationContext(), computerActivity.class));
    }

    public void onClickContinue() {
        new Retrofit.Builder().baseUrl(ApplicationConfig.apiEndPoint).addConverterFactory(GsonConverterFactory.create()).build()
                .create(SigningApi.class).getSigningToken(ApplicationConfig.apiEndPoint).enqueue(new SigningCallback(this));
    }
}
