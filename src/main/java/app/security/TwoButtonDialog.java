/*
 * Builds a non-cancelable dialog from two_button_dialog_layout with a title, a message and two
 * labelled buttons. Callers take the buttons from the getters and attach their click actions after
 * construction.
 */
package app.security;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class TwoButtonDialog extends Dialog {
    private Button negativeButton;
    private Button positiveButton;
    TextView messageView;
    TextView titleView;

    public TwoButtonDialog(Context context, String title, String message, String positiveText, String negativeText) {
        super(context);
        setContentView(R.layout.two_button_dialog_layout);
        // Neither the back key nor an outside tap closes it, so code must dismiss it.
        setCancelable(false);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(title);
        this.messageView = (TextView) findViewById(R.id.message_subtitle);
        this.messageView.setText(message);
        // The positive text goes on button1 and the negative text on button2.
        this.positiveButton = (Button) findViewById(R.id.button1);
        this.positiveButton.setText(positiveText);
        this.negativeButton = (Button) findViewById(R.id.button2);
        this.negativeButton.setText(negativeText);
    }

    public Button getNegativeButton() {
        return this.negativeButton;
    }

    public Button getPositiveButton() {
        return this.positiveButton;
    }
}
