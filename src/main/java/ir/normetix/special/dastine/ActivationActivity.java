package ir.normetix.special.dastine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;

import ir.normetix.special.dastine.model.ApplicationConfig;

import app.security.RequestQueueManager;
import app.security.SecurityHelper;
import app.security.TwoButtonDialog;

/**
 * Activates the app with the code the user was given.
 */
public class ActivationActivity extends AppCompatActivity {

    TwoButtonDialog alertDialog;
    TwoButtonDialog primaryDialog;
    EditText codeView;

    public static void preventTwoClick(View view) {
        SecurityHelper.disableViewBriefly(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        codeView = findViewById(R.id.activation_code);
        findViewById(R.id.activation_submit).setOnClickListener(v -> {
            preventTwoClick(v);
            RequestQueueManager.getInstance(getApplicationContext()).addToRequestQueue(new DecodedKeyRequest(this, Request.Method.POST,
                    ApplicationConfig.ACTIVATION_URL, new ResponseListener(this), error -> showFailure(), codeView.getText().toString()));
        });
    }

    void showFailure() {
        primaryDialog = new TwoButtonDialog(this, getString(R.string.activation_title), getString(R.string.activation_failed),
                getString(R.string.activation_exit), getString(R.string.sign_req_cancel));
        primaryDialog.getPositiveButton().setOnClickListener(new ExitClickListener(this));
        primaryDialog.getNegativeButton().setOnClickListener(new PrimaryDismissClickListener(this));
        primaryDialog.show();
    }
}
