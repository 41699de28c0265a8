/*
 * Lets the keyboard's Done action (id 6) submit an InputForm by clicking submitButton
 * programmatically, but only when all three inputs hold text.
 */
package app.security;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final InputForm owner;

    EditorActionListener(InputForm inputForm) {
        this.owner = inputForm;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Non-short-circuit | evaluates every check; any empty field returns false, leaving the
        // event to default handling.
        if (i != 6 || TextUtils.isEmpty(this.owner.firstInput.getText().toString()) | TextUtils.isEmpty(this.owner.secondInput.getText().toString()) | TextUtils.isEmpty(this.owner.thirdInput.getText().toString())) {
            return false;
        }
        this.owner.submitButton.callOnClick();
        return true;
    }
}
