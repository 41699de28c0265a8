/*
 * Builds a non-cancelable dialog from message_dialog_layout showing a title, a message, a subtitle
 * and one button, all set in the constructor. Callers fetch the button through getConfirmButton to
 * wire its click.
 */
package app.security;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class MessageDialog extends Dialog {
    private Button confirmButton;
    TextView messageView;
    TextView subtitleView;
    TextView titleView;

    public MessageDialog(Context context, String title, String message, String subtitle, String buttonText) {
        super(context);
        setContentView(R.layout.message_dialog_layout);
        setCancelable(false);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(title);
        // The ids are crossed relative to the field names: subtitleView is the message_subtitle
        // view, and messageView is the subtitle view.
        this.subtitleView = (TextView) findViewById(R.id.message_subtitle);
        this.messageView = (TextView) findViewById(R.id.subtitle);
        this.subtitleView.setText(subtitle);
        this.messageView.setText(message);
        this.confirmButton = (Button) findViewById(R.id.confirm_button);
        this.confirmButton.setText(buttonText);
    }

    public Button getConfirmButton() {
        return this.confirmButton;
    }
}
