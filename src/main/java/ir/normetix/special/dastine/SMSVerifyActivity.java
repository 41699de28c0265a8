package ir.normetix.special.dastine;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import ir.normetix.special.dastine.model.ApplicationConfig;

import app.security.RequestQueueManager;
import app.security.SecurityHelper;

/**
 * Checks the code sent by SMS.
 */
public class SMSVerifyActivity extends AppCompatActivity {

    View rootLayout;
    ProgressDialog progressDialog;
    String paramValue;
    EditText codeView;

    public static void preventTwoClick(View view) {
        SecurityHelper.disableViewBriefly(view);
    }

    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_verify);
        rootLayout = findViewById(R.id.sms_root);
        codeView = findViewById(R.id.sms_code);
        codeView.setOnEditorActionListener(new EditorActionListener(this));
        findViewById(R.id.sms_submit).setOnClickListener(new SubmitClickListener(this));
        findViewById(R.id.sms_resend).setOnClickListener(new ResendClickListener(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    boolean isCodeValid() {
        return !TextUtils.isEmpty(codeView.getText());
    }

    void verifyCode() throws UnsupportedEncodingException {
        paramValue = URLEncoder.encode(codeView.getText().toString(), "UTF-8");
        progressDialog.show();
        RequestQueueManager.getInstance(getApplicationContext()).addToRequestQueue(new ParamsRequest(this, Request.Method.POST,
                ApplicationConfig.apiEndPoint + ApplicationConfig.ACTION_OTP_CONFIRM, new VerifyResponseHandler(this), new VerifyErrorListener(this)));
    }

    void resendCode() {
        startActivity(new android.content.Intent(getApplicationContext(), ActivationActivity.class));
        finish();
    }

    void prepareSubmit() {
        hideKeyboard(this);
    }

    void submit() {
        if (isCodeValid()) {
            try {
                verifyCode();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    void onVerified() {
        setResult(RESULT_OK);
    }

    void finishVerification() {
        finish();
    }
}
