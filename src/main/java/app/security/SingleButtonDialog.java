/*
 * Builds a non-cancelable dialog from single_button_dialog_layout with a title, a message and one
 * button label given to the constructor. getConfirmButton returns the confirm_button view for
 * callers to wire.
 */
package app.security;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class SingleButtonDialog extends Dialog {
    private Button confirmButton;
    TextView messageView;
    TextView titleView;

    public SingleButtonDialog(Context context, String title, String message, String buttonText) {
        super(context);
        setContentView(R.layout.single_button_dialog_layout);
        // Back presses and outside taps cannot close it, so code must dismiss it.
        setCancelable(false);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(title);
        this.messageView = (TextView) findViewById(R.id.message_subtitle);
        this.messageView.setText(message);
        this.confirmButton = (Button) findViewById(R.id.confirm_button);
        this.confirmButton.setText(buttonText);
    }

    public Button getConfirmButton() {
        return this.confirmButton;
    }
}
