/*
 * Builds a non-cancelable dialog from action_buttons_dialog_layout and fills in the title, the
 * message and two button labels in the constructor. Callers get the buttons through the getters
 * after construction and attach their own click handling.
 */
package app.security;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class ActionButtonsDialog extends Dialog {
    private Button negativeButton;
    private Button positiveButton;
    TextView messageView;
    TextView titleView;

    public ActionButtonsDialog(Context context, String title, String message, String positiveLabel, String negativeLabel) {
        super(context);
        setContentView(R.layout.action_buttons_dialog_layout);
        // Back presses and taps outside cannot close this dialog, so code must dismiss it, for
        // example from a button listener.
        setCancelable(false);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(title);
        this.messageView = (TextView) findViewById(R.id.message_subtitle);
        this.messageView.setText(message);
        // The positive label goes on the view with id button1 and the negative label on button2.
        this.positiveButton = (Button) findViewById(R.id.button1);
        this.positiveButton.setText(positiveLabel);
        this.negativeButton = (Button) findViewById(R.id.button2);
        this.negativeButton.setText(negativeLabel);
    }

    public Button getPositiveButton() {
        return this.positiveButton;
    }

    public Button getNegativeButton() {
        return this.negativeButton;
    }
}
