package ir.normetix.special.dastine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ir.co.quaberex.dastinemodule.service.DastineServerService;

import app.security.SecurityHelper;
import app.security.ServiceStarter;
import app.security.TwoButtonDialog;

/**
 * The launcher: starts the local signing service and offers the way into the home screen, and on Back the exit dialog.
 */
public class MainActivity extends AppCompatActivity {
    TwoButtonDialog dialog;
    TwoButtonDialog exitDialog;

    public static void preventTwoClick(View view) {
        SecurityHelper.disableViewBriefly(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        ServiceStarter.start(this, new Intent(this, DastineServerService.class));
        dialog = new TwoButtonDialog(this, getString(R.string.app_name), getString(R.string.launcher_message),
                getString(R.string.launcher_start), getString(R.string.launcher_close));
        dialog.getPositiveButton().setOnClickListener(new StartIntentClickListener(this, new Intent(this, mkeyoneActivity.class)));
        dialog.getNegativeButton().setOnClickListener(new DismissClickListener(this));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        exitDialog = new TwoButtonDialog(this, getString(R.string.launcher_exit_title), getString(R.string.launcher_exit_message),
                getString(R.string.launcher_exit), getString(R.string.launcher_close));
        exitDialog.getPositiveButton().setOnClickListener(new ProceedClickListener(this));
        exitDialog.getNegativeButton().setOnClickListener(new CloseClickListener(this));
        exitDialog.show();
    }
}
