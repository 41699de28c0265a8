/*
 * Runnable that clicks the given image view, but only while the activity's root layout is attached
 * to a window and SecurityHelper reports a network connection; otherwise it does nothing.
 */
package ir.normetix.special.dastine;

import androidx.appcompat.widget.AppCompatImageView;

import app.security.SecurityHelper;

class PerformClickRunnable implements Runnable {
   final AppCompatImageView view;
   final SMSVerifyActivity activity;

   PerformClickRunnable(SMSVerifyActivity activity, AppCompatImageView view) {
      this.activity = activity;
      this.view = view;
   }

   @Override
   public void run() {
      if(this.activity.rootLayout.isAttachedToWindow() && SecurityHelper.isNetworkConnected(this.activity.getApplicationContext())) {
         this.view.performClick();
      }

   }
}
