package app.security;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final CredentialsFragment owner;

    EditorActionListener(CredentialsFragment credentialsFragment) {
        this.owner = credentialsFragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 6 || TextUtils.isEmpty(this.owner.firstField.getText().toString()) | TextUtils.isEmpty(this.owner.secondField.getText().toString()) | TextUtils.isEmpty(this.owner.thirdField.getText().toString())) {
            return false;
        }
        this.owner.submitButton.callOnClick();
        return true;
    }
}
