package ir.normetix.special.dastine;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;

import org.json.JSONObject;

import ir.normetix.special.dastine.model.ApplicationConfig;

import app.security.RequestQueueManager;
import app.security.SecurityHelper;
import app.security.TwoButtonDialog;

/**
 * Issues a certificate: sends the request, and on Back offers the certificate list.
 */
public class IssueCertificateWizardActivity extends AppCompatActivity {

    View progressView;

    public static void preventTwoClick(View view) {
        SecurityHelper.disableViewBriefly(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_certificate_wizard);
        progressView = findViewById(R.id.issue_progress);
        RequestQueueManager.getInstance(getApplicationContext()).addToRequestQueue(new CertificateRequest(this,
                Request.Method.POST, ApplicationConfig.apiEndPoint, new JSONObject(), new ResponseHandler(this), error -> hideProgress()));
    }

    void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.issue_cert_title), getString(R.string.issue_cert_leave),
                getString(R.string.issue_cert_list), getString(R.string.sign_req_cancel));
        dialog.getPositiveButton().setOnClickListener(new OpenCertificateClickListener(this, dialog));
        dialog.getNegativeButton().setOnClickListener(new CancelClickListener(this, dialog));
        dialog.show();
    }
}
