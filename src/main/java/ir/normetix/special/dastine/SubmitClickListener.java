/*
 * Click listener that hands the tapped view to preventTwoClick, then runs the activity's
 * prepareSubmit and submit in that order.
 */
package ir.normetix.special.dastine;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
   final SMSVerifyActivity activity;

   SubmitClickListener(SMSVerifyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      SMSVerifyActivity.preventTwoClick(view);
      this.activity.prepareSubmit();
      this.activity.submit();
   }
}
