/*
 * Forwards a click on the attached view to the owning InputForm's confirm method.
 */
package app.security;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final InputForm owner;

    SubmitClickListener(InputForm inputForm) {
        this.owner = inputForm;
    }

    @Override
    public void onClick(View view) {
        this.owner.confirm();
    }
}
