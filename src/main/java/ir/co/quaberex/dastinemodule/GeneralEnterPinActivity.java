package ir.co.quaberex.dastinemodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Keep;

import app.security.AppExecutors;
import app.security.CancelEvent;
import app.security.DastineCommand;
import app.security.LayoutIds2;
import app.security.PinRequest;
import app.security.PinSession;
import app.security.PinState;
import app.security.ScreenUtils;
import app.security.ViewIds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// this is a general activity that asks user for pin
// it can be used as a default activity to show the dialog
public class GeneralEnterPinActivity extends Activity {
    // request for pin
    // command is the string containing the request
    public static boolean requestPin(final PinRequest request, final String command) {
        synchronized (GeneralEnterPinActivity.class) {
            // if a pin request is active do nothing
            if (pinActive)
                return true;
            // pin is already in cache and user configured to use it
            // do not request pin again
            if (request.config.isPinCachePolicyAlways() && request.status != null && request.status.length() > 0) {
                return false;
            }
            // pin hasn't been entered yet or it is the first time!
            // so we should start the pin collection
            request.status = "";
            pinActive = true;
        }
        // start the activity through the executor instead of the calling thread
        AppExecutors.getDefault().execute(() -> {
            Intent intent = new Intent(App.instance, GeneralEnterPinActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ExtraConnectionId", request.connectionId);
            intent.putExtra("ExtraCommand", command);
            App.instance.startActivity(intent);
        });
        return true;
    }

    // saves the pin to the session and finishes the
    // activity
    private void savePin(EditText editText, PinRequest request, View ignored) {
        // we can't save empty string
        if (editText.getText().toString().length() > 0) {
            if (request != null)
                request.status = editText.getText().toString();
            finish();
        } else {
            Toast.makeText(this, "لطفا پین خود را وارد کنید", Toast.LENGTH_SHORT).show();
        }
    }

    // cancel the challenge
    private void sendCommand(PinRequest request, String command, PinSession connection, View ignored) {
        // cancelling clears the cached pin
        if (request != null)
            request.status = null;
        // post a cancelled command for the pending request
        if (command != null && command.length() > 0) {
            DastineCommand cmd = DastineCommand.forCancelled(command);
            cmd.setRequest(request);
            cmd.setSession(connection);
            PinState.post(cmd);
        }
        // finally we exit the activity
        finish();
    }

    // indicates presence of a pin request activity
    public static volatile boolean pinActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds2.enterPin);
        final EditText editText = (EditText) findViewById(ViewIds.pinInput);
        // get the two buttons
        final Button saveButton = (Button) findViewById(ViewIds.confirmButton);
        final Button cancelButton = (Button) findViewById(ViewIds.cancelButton);
        final ImageView image = (ImageView) findViewById(ViewIds.pinImage);
        int connectionId = getIntent().getIntExtra("ExtraConnectionId",
                App.getNextConnectionId());
        final String command = getIntent().getStringExtra("ExtraCommand");
        // this is the crypto connection
        final PinSession connection = App.getConnection(connectionId);
        // session bound to the connection
        final PinRequest request = App.getSession(connection);
        if (request != null && request.config != null &&
                request.config.getDedicatedConfig() != null &&
                request.config.getDedicatedConfig().getLogoBitmap() != null)
            image.setMinimumWidth(ScreenUtils.getScreenWidth());
        cancelButton.setOnClickListener((x) -> sendCommand(request, command, connection, x));
        saveButton.setOnClickListener((x) -> savePin(editText, request, x));
        pinActive = true;
    }

    // back cancels the pending request and closes the activity
    @Override
    public void onBackPressed() {
        findViewById(ViewIds.cancelButton).performClick();
    }

    // if pin entry timed out, we should come back
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onPinTimedOut(final CancelEvent event) {
        Toast.makeText(GeneralEnterPinActivity.this, "اتمام مهلت ورود پین", Toast.LENGTH_SHORT).show();
        finish();
    }


    // subscribe to events so that a pin timeout closes the activity
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pinActive = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        pinActive = false;
        EventBus.getDefault().unregister(this);
    }
}
