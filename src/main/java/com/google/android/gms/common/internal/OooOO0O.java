package com.google.android.gms.common.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Listener for dialogs that redirect the user to another Activity.
 */
public abstract class OooOO0O implements DialogInterface.OnClickListener {

  public static OooOO0O O000000o(Activity activity, Intent intent, int requestCode) {
    return new ActivityResultStarter(intent, activity, requestCode);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      // Runs the redirect. If no Activity can handle it, the exception is swallowed, and the
      // dialog is dismissed in either case.
      O00000o0();
    } catch (ActivityNotFoundException e) {
      // no activity can handle the redirect
    } finally {
      // dismiss the dialog
      dialog.dismiss();
    }
  }

  abstract protected void O00000o0();
}
