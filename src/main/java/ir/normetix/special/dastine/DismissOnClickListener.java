/*
 * Click handler that passes the clicked view to SignReqActivity.preventTwoClick and then dismisses
 * the dialog it was built with.
 */
package ir.normetix.special.dastine;

import android.view.View;

import app.security.StyledTwoButtonDialog;

class DismissOnClickListener implements View.OnClickListener {
      final SignReqActivity activity;
      final StyledTwoButtonDialog dialog;

      DismissOnClickListener(SignReqActivity activity, StyledTwoButtonDialog dialog) {
          this.activity = activity;
          this.dialog = dialog;
      }

      @Override
      public void onClick(View v) {
          // The guard runs first, on the view that was actually clicked.
          SignReqActivity.preventTwoClick(v);
          dialog.dismiss();
      }
}
