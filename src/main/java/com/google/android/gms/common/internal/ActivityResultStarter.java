/*
 * Defers an activity launch: O00000o0 starts the stored intent for a result, using the stored
 * request code on the stored activity.
 */
package com.google.android.gms.common.internal;

import android.app.Activity;
import android.content.Intent;

final class ActivityResultStarter extends OooOO0O {
    private final Intent intent;
    private final Activity activity;
    private final int requestCode;

    ActivityResultStarter(final Intent intent, final Activity activity, final int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    protected final void O00000o0() {
        // A null intent makes the call do nothing.
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
