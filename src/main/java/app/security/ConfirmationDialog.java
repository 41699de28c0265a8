/*
 * Builds a non-cancelable dialog from confirmation_dialog_layout with a title, a message and one
 * button labelled in the constructor. getConfirmButton hands the ok_button view to callers so they
 * can attach its click action.
 */
package app.security;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class ConfirmationDialog extends Dialog {
    private Button confirmButton;
    TextView messageView;
    TextView titleView;

    public ConfirmationDialog(Context context, String title, String message, String buttonText) {
        super(context);
        setContentView(R.layout.confirmation_dialog_layout);
        // With cancel disabled, neither the back key nor an outside tap closes it.
        setCancelable(false);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(title);
        this.messageView = (TextView) findViewById(R.id.message_subtitle);
        this.messageView.setText(message);
        this.confirmButton = (Button) findViewById(R.id.ok_button);
        this.confirmButton.setText(buttonText);
    }

    public Button getConfirmButton() {
        return this.confirmButton;
    }
}
