/*
 * Builds a non-cancelable dialog from two_button_dialog_layout_styled that shows a title, a
 * message and two AppCompatButtons, labelled in the constructor. Callers get the buttons from the
 * getters to attach their actions.
 */
package app.security;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public class StyledTwoButtonDialog extends Dialog {
    private AppCompatButton negativeButton;
    private AppCompatButton positiveButton;
    TextView messageView;
    TextView titleView;

    public StyledTwoButtonDialog(Context context, String title, String message, String positiveButtonText, String negativeButtonText) {
        super(context);
        setContentView(R.layout.two_button_dialog_layout_styled);
        // Back and outside taps are ignored, so a listener must dismiss it.
        setCancelable(false);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(title);
        this.messageView = (TextView) findViewById(R.id.message_subtitle);
        this.messageView.setText(message);
        // The casts need the positive_button and negative_button views in this layout to be
        // AppCompatButtons, or construction fails with a ClassCastException.
        this.positiveButton = (AppCompatButton) findViewById(R.id.positive_button);
        this.positiveButton.setText(positiveButtonText);
        this.negativeButton = (AppCompatButton) findViewById(R.id.negative_button);
        this.negativeButton.setText(negativeButtonText);
    }

    public AppCompatButton getNegativeButton() {
        return this.negativeButton;
    }

    public AppCompatButton getPositiveButton() {
        return this.positiveButton;
    }
}
