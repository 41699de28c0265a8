/*
 * Base screen for a two-button message. onCreate inflates the general message layout, fills the
 * title, message and button labels from the abstract getters, and routes each button through a
 * private forwarder to onConfirm or onCancel. Subclasses supply all the text and both actions, and
 * this class calls finish nowhere itself.
 */
package ir.co.quaberex.dastinemodule;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.security.LayoutIds2;
import app.security.ViewIds;

/**
 * Base activity that shows a header, a message and confirm/cancel buttons
 */
public abstract class GeneralMessageActivity extends Activity {
    /**
     * These view references stay null until onCreate has run; subclasses can read them from then
     * on.
     */
    TextView messageView;
    TextView titleView;
    Button confirmButton;
    Button cancelButton;

    private void onConfirmClicked(View ignored) {
        onConfirm();
    }

    private void onCancelClicked(View ignored) {
        onCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds2.generalMessage);
        titleView = (TextView) findViewById(ViewIds.titleText);
        messageView = (TextView) findViewById(ViewIds.messageText);
        confirmButton = (Button) findViewById(ViewIds.confirmButton);
        cancelButton = (Button) findViewById(ViewIds.cancelButton);
        // The abstract getters are called here, inside onCreate, so any subclass state they read
        // must be ready before super.onCreate is called.
        titleView.setText(getHeaderText());
        messageView.setText(getMessageText());
        confirmButton.setText(getConfirmText());
        cancelButton.setText(getCancelText());
        cancelButton.setOnClickListener((x) -> onCancelClicked(x));
        confirmButton.setOnClickListener((x) -> onConfirmClicked(x));
    }

    /**
     * returns message text
     */
    abstract String getMessageText();

    /**
     * handles onConfirmClicked
     */
    abstract void onConfirm();

    /**
     * handles onCancelClicked
     */
    abstract void onCancel();

    /**
     * returns Confirm Button text
     */
    abstract String getConfirmText();

    /**
     * returns cancel Button text
     */
    abstract String getCancelText();

    /**
     * returns header text
     */
    abstract String getHeaderText();
}
