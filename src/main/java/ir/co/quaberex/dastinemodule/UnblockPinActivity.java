/*
 * Collects a PUK, a new PIN and its confirmation, and asks the request's crypto object to unblock
 * the PIN. onCreate looks up the PinRequest for the connection id passed in the intent and binds
 * it into the unblock button's listener. Each click validates the fields, calls unblockPIN, and
 * sends an "UnblockPIN" command carrying the result through DastineServer.sendCommand. The toast
 * shown, and whether the screen closes, depend on the returned code matching
 * DastineErrorCode.SUCCESSFUL.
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

import app.security.PinRequest;
import app.security.DastineCommand;
import app.security.DastineServer;

public class UnblockPinActivity extends Activity {

    EditText pukEditText, newPinEditText, confirmPinEditText;
    Button cancelButton, unblockButton;

    private void unblockPin(PinRequest cs, View view) {

        // All three fields must be non-empty before they are compared or passed to crypto;
        // otherwise a toast is shown and nothing is sent.
        if (confirmPinEditText.getText().toString().isEmpty()
                || pukEditText.getText().toString().isEmpty()
                || newPinEditText.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(),
                    "همه فیلدها را تکمیل کنید", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!newPinEditText.getText().toString().equals(confirmPinEditText.getText().toString())) {
            Toast.makeText(getApplicationContext(),
                    "پین های جدید همسان نیستند", Toast.LENGTH_SHORT).show();
            return;
        }

        // The result is a numeric code held as text, so it is compared with
        // String.valueOf(SUCCESSFUL.getValue()) rather than as a number.
        String output = "";
        try {
            output = cs.crypto.unblockPIN(pukEditText.getText().toString(),
                    newPinEditText.getText().toString());

            if (output.equals(String.valueOf(DastineErrorCode.SUCCESSFUL.getValue()))) {
                cs.status = "";
            }

            // The command is built and sent whatever the result, so the connection also learns of
            // failures; checkPinResult receives the raw code.
            DastineCommand temp = new DastineCommand();
            temp.setCommand("UnblockPIN");
            temp.setRequest(cs);
            temp.setSession(App.getConnection(cs.connectionId));
            temp.checkPinResult(String.valueOf(output));

            DastineServer.sendCommand(temp);

        } catch (Exception e) {
            // Any exception clears output, including one thrown by sendCommand after unblockPIN
            // returned, so the check below shows the error toast and keeps the screen open.
            e.printStackTrace();
            output = "";
        }


        if (output.equals(String.valueOf(DastineErrorCode.SUCCESSFUL.getValue()))) {
            Toast.makeText(getApplicationContext(),
                    "موفقیت آمیز", Toast.LENGTH_SHORT).show();
            finish();
            cs.status = "";
        } else {
            Toast.makeText(getApplicationContext(),
                    "خطا", Toast.LENGTH_SHORT).show();
        }

    }

    private void cancel(View view) {
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password2);

        pukEditText = findViewById(R.id.nc_password);
        newPinEditText = findViewById(R.id.np_password);
        confirmPinEditText = findViewById(R.id.cp_password);

        cancelButton = findViewById(R.id.cancel);
        unblockButton = findViewById(R.id.accept);

        Intent intent = getIntent();
        // Without the extra, the id falls back to App.getNextConnectionId().
        int conId = intent.getIntExtra("ExtraConnectionId", App.getNextConnectionId());
        PinRequest cs = App.getSession(App.getConnection(conId));

        cancelButton.setOnClickListener(this::cancel);
        unblockButton.setOnClickListener(v -> unblockPin(cs, v));
    }
}
