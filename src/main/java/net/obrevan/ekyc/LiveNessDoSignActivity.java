package net.obrevan.ekyc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;

public class LiveNessDoSignActivity extends AppCompatActivity {
    SignaturePad signaturePad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_live_ness_do_sign);
        signaturePad = findViewById(R.id.signaturePad);
    }

    public void cancel(View view) {
        setResult(RESULT_CANCELED);
        this.finish();
    }

    public void clear(View view) {
        signaturePad.clear();
    }

    public void okey(View view) {
        if (signaturePad.isEmpty())
            return;
        Intent intent = new Intent();
        intent.putExtras(getIntent());
        intent.putExtra("SCAN_RESULT", MyUtils.bitmapToByte(signaturePad.getSignatureBitmap()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
