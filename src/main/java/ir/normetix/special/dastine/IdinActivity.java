package ir.normetix.special.dastine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The iDin card screen: its button leads to the certificates read from the card over NFC.
 */
public class IdinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idin);
        findViewById(R.id.idin_nfc).setOnClickListener(new NfcClickListener(this));
    }

    public void onClickNfc(View view) {
        mkeyoneActivity.preventTwoClick(view);
        startActivity(new Intent(getApplicationContext(), IdinCertificates.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), mkeyoneActivity.class));
        finish();
    }
}
