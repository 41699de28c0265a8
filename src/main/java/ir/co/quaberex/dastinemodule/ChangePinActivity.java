/*
 * Form for changing the token PIN of one connection: three fields are validated, then the old and
 * new PINs go to the session's crypto.changePIN. The result string is attached to a ChangePIN
 * DastineCommand that is dispatched through PinState. A toast then reports success, which also
 * closes the screen and clears session.status, or failure. onCreate resolves the connection and
 * session from the intent's connection id before setting the click listeners.
 */
package ir.co.quaberex.dastinemodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import ir.co.quaberex.dastinelib.DastineErrorCode;

import app.security.PinSession;
import app.security.PinRequest;
import app.security.DastineCommand;
import app.security.ViewIds;
import app.security.LayoutIds2;
import app.security.PinState;

public class ChangePinActivity extends Activity {

    EditText oldPinInput;
    EditText newPinInput;
    EditText confirmPinInput;
    Button cancelButton;
    Button submitButton;
    PinSession connectionKey;
    PinRequest session;
    int              connectionId;

    private void onSubmitClicked(View view) {
        // If any of the three fields is empty, only a toast is shown and nothing is sent to the
        // token.
        if (confirmPinInput.getText().toString().isEmpty() || oldPinInput.getText().toString().isEmpty() || newPinInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "\u062a\u0645\u0627\u0645\u06cc \u0641\u06cc\u0644\u062f\u0647\u0627 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
        } else if (!newPinInput.getText().toString().equals(confirmPinInput.getText().toString())) {
            Toast.makeText(getApplicationContext(), "\u0631\u0645\u0632\u0647\u0627\u06cc \u062c\u062f\u06cc\u062f \u0647\u0645\u0633\u0627\u0646 \u0646\u06cc\u0633\u062a\u0646\u062f", Toast.LENGTH_SHORT).show();
        } else {
            // Keeps this initial value if changePIN throws, and in that case no command is
            // dispatched.
            String changePinResult = "";
            try {
                changePinResult = session.crypto.changePIN(oldPinInput.getText().toString(), newPinInput.getText().toString());
                DastineCommand cmd = new DastineCommand();
                cmd.setCommand("ChangePIN");
                cmd.setRequest(session);
                cmd.setSession(connectionKey);
                cmd.checkPinResult(String.valueOf(changePinResult));
                PinState.dispatch(cmd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Success means the result string equals String.valueOf of
            // DastineErrorCode.SUCCESSFUL's value; any other result shows the failure toast and
            // leaves the screen open.
            if (changePinResult.equals(String.valueOf(DastineErrorCode.SUCCESSFUL.getValue()))) {
                Toast.makeText(getApplicationContext(), "\u0645\u0648\u0641\u0642\u06cc\u062a \u0622\u0645\u06cc\u0632", Toast.LENGTH_SHORT).show();
                finish();
                // Still runs after finish(), which only schedules the activity to close.
                session.status = "";
            } else {
                Toast.makeText(getApplicationContext(), "\u062e\u0637\u0627", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onCancelClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds2.activityChangePin);

        oldPinInput = findViewById(ViewIds.oldPinInput);
        newPinInput = findViewById(ViewIds.newPinInput);
        confirmPinInput = findViewById(ViewIds.confirmPinInput);
        cancelButton = findViewById(ViewIds.cancelButton);
        submitButton = findViewById(ViewIds.submitButton);


        Intent bundle = getIntent();
        // Without the extra, this falls back to the id the next addConnection would assign.
        connectionId = bundle.getIntExtra("ExtraConnectionId", App.getNextConnectionId());
        connectionKey = App.getConnection(connectionId);
        session    = App.getSession(connectionKey);

        cancelButton.setOnClickListener(ChangePinActivity.this::onCancelClicked);
        submitButton.setOnClickListener(ChangePinActivity.this::onSubmitClicked);

    }

}
