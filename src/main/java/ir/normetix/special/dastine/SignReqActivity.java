package ir.normetix.special.dastine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.security.SecurityHelper;
import app.security.StyledTwoButtonDialog;

/**
 * A signing request: the user confirms, then the signing page opens.
 */
public class SignReqActivity extends AppCompatActivity {

    public static void preventTwoClick(View view) {
        SecurityHelper.disableViewBriefly(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_req);
        findViewById(R.id.sign_btn).setOnClickListener(v -> {
            preventTwoClick(v);
            StyledTwoButtonDialog dialog = new StyledTwoButtonDialog(this, getString(R.string.sign_req_title),
                    getString(R.string.sign_req_message), getString(R.string.sign_req_go), getString(R.string.sign_req_cancel));
            dialog.getPositiveButton().setOnClickListener(new RedirectOnClickListener(this, v, dialog));
            dialog.getNegativeButton().setOnClickListener(new DismissOnClickListener(this, dialog));
            dialog.show();
        });
    }

    public void redirectISGInBrowser(View view) {
        Intent intent = new Intent(getApplicationContext(), ISGActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
    }
}
