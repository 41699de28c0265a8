/*
 * Click listener that hands the tapped view to preventTwoClick before asking the activity to
 * resend the code.
 */
package ir.normetix.special.dastine;

import android.view.View;

class ResendClickListener implements View.OnClickListener {
   final SMSVerifyActivity activity;

   ResendClickListener(SMSVerifyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      SMSVerifyActivity.preventTwoClick(view);
      this.activity.resendCode();
   }
}
