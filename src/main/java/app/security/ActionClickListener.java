/*
 * Forwards a click on the attached view to the owning InputForm's handleCancel method.
 */
package app.security;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final InputForm owner;

    ActionClickListener(InputForm inputForm) {
        this.owner = inputForm;
    }

    @Override
    public void onClick(View view) {
        this.owner.handleCancel();
    }
}
