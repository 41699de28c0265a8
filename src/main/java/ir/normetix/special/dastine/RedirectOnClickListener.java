/*
 * Click handler that runs SignReqActivity.preventTwoClick on the clicked view, asks the activity
 * to open the browser redirect, and then dismisses the dialog.
 */
package ir.normetix.special.dastine;

import android.view.View;

import app.security.StyledTwoButtonDialog;

class RedirectOnClickListener implements View.OnClickListener {
    final SignReqActivity activity;
    final View v;
    final StyledTwoButtonDialog dialog;

    RedirectOnClickListener(SignReqActivity activity, View v, StyledTwoButtonDialog dialog) {
        this.activity = activity;
        this.v = v;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SignReqActivity.preventTwoClick(view);
        // This passes the view stored at construction, not the button view that received the
        // click.
        activity.redirectISGInBrowser(v);
        dialog.dismiss();
    }
}
