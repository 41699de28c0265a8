package ir.normetix.special.dastine;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.security.SecurityHelper;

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
    }

    public void onClickComputer(View view) {
        preventTwoClick(view);
    }

    public void onClickContinue() {
    }
}
