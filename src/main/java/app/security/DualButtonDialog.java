/*
 * Builds a non-cancelable dialog from two_button_dialog_layout_2 with a title, a message and two
 * labelled buttons. The getters return those buttons so callers can attach the positive and
 * negative actions after construction.
 */
package app.security;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class DualButtonDialog extends Dialog {
    private Button negativeButton;
    private Button positiveButton;
    TextView messageView;
    TextView titleView;

    public DualButtonDialog(Context context, String title, String message, String positiveText, String negativeText) {
        super(context);
        setContentView(R.layout.two_button_dialog_layout_2);
        // Back presses and outside taps cannot close it, so callers must dismiss it from code.
        setCancelable(false);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(title);
        this.messageView = (TextView) findViewById(R.id.message_subtitle);
        this.messageView.setText(message);
        // This layout uses the ids confirm_button and cancel_button, unlike the button1 and
        // button2 ids of the similar dialogs.
        this.positiveButton = (Button) findViewById(R.id.confirm_button);
        this.positiveButton.setText(positiveText);
        this.negativeButton = (Button) findViewById(R.id.cancel_button);
        this.negativeButton.setText(negativeText);
    }

    public Button getPositiveButton() {
        return this.positiveButton;
    }

    public Button getNegativeButton() {
        return this.negativeButton;
    }
}
