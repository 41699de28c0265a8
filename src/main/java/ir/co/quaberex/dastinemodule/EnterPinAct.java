package ir.co.quaberex.dastinemodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.security.LayoutIds2;
import app.security.PinRequest;
import app.security.PinSession;
import app.security.PinState;
import app.security.SignResult;
import app.security.ViewIds;

/**
 * Activity that asks the user for a pin and signs the given data with it
 */
public class EnterPinAct extends Activity {
    // signs the data with the entered pin and posts the result
    private void signAndSend(PinRequest request, String challenge, EditText text, PinSession session, View ignored) {
        String ret = "General Error";
        try {
            if (request != null)
                ret = request.crypto.sign(challenge, text.getText().toString(), "SHA-1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        PinState.post(new SignResult(session, request, ret));
        finish();
    }

    // cancels pin operation
    private void onCancel(View ignored) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the data to be signed is passed as EXTRA_DATA
        Intent intent = getIntent();
        final String challenge = intent.getStringExtra("EXTRA_DATA");
        // this is the crypto connection
        PinSession connection = App.getConnection(intent.getIntExtra("ExtraConnectionId",
                App.getNextConnectionId()));
        // session bound to the connection
        final PinRequest request = App.getSession(connection);
        setContentView(LayoutIds2.enterPin);
        final EditText editText = (EditText) findViewById(ViewIds.pinInput);
        // get the two buttons
        final Button saveButton = (Button) findViewById(ViewIds.confirmButton);
        final Button cancelButton = (Button) findViewById(ViewIds.cancelButton);
        cancelButton.setOnClickListener((x) -> onCancel(x));
        saveButton.setOnClickListener((x) -> signAndSend(request, challenge, editText, connection, x));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
