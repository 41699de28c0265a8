/*
 * Shows a non-cancelable dialog from one_button_dialog_layout with a title, a message and one
 * button, all set in the constructor. getConfirmButton returns that button so callers can wire its
 * click.
 */
package app.security;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class ButtonDialog extends Dialog {
    private Button confirmButton;
    TextView messageView;
    TextView titleView;

    public ButtonDialog(Context context, String title, String message, String buttonText) {
        super(context);
        setContentView(R.layout.one_button_dialog_layout);
        // Back presses and outside taps do not close it, so code must dismiss it.
        setCancelable(false);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(title);
        this.messageView = (TextView) findViewById(R.id.message_subtitle);
        this.messageView.setText(message);
        this.confirmButton = (Button) findViewById(R.id.close_button);
        this.confirmButton.setText(buttonText);
    }

    public Button getConfirmButton() {
        return this.confirmButton;
    }
}
