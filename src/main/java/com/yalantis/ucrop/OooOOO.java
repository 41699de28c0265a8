package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class OooOOO {
    /**
     * One Intent is kept and handed out by OooO00o(Context). Repeated calls return the same object
     * and add the extras to it again.
     */
    private Intent OooO00o = new Intent();
    private Bundle OooO0O0 = new Bundle();

    /**
     * Creates a builder for a {@link UCropActivity} starter.
     *
     * @param inputUri  the uri of the image to crop
     * @param destinationUri the destination uri for the cropped image
     */
    private OooOOO(Uri inputUri, Uri destinationUri) {
        OooO0O0.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
        OooO0O0.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
    }


    /**
     * This method creates new Intent builder and sets both source and destination image URIs.
     *
     * @param source      Uri for image to crop
     * @param destination Uri for saving the cropped image
     */
    public static OooOOO OooO0O0(Uri source, Uri destination) {
        return new OooOOO(source, destination);
    }

    /**
     * Get Intent to start {@link UCropActivity}
     */
    public Intent OooO00o(Context context) {
        OooO00o.setClass(context, UCropActivity.class);
        // Copies the bundle's entries as they are now. Options set after this call reach the
        // Intent only through another call.
        OooO00o.putExtras(OooO0O0);
        return OooO00o;
    }

    /**
     * Send the crop Intent from an Activity
     *
     * @param activity Activity to receive result
     */
    public void OooO0OO(Activity activity) {
        // The default request code is 69, and the result comes back to the activity's
        // onActivityResult with that code.
        OooO0Oo(activity, 69);
    }

    /**
     * Send the crop Intent from an Activity with a custom request code
     *
     * @param activity    Activity to receive result
     * @param requestCode requestCode for result
     */
    public void OooO0Oo(Activity activity, int requestCode) {
        activity.startActivityForResult(OooO00o(activity), requestCode);
    }

    /**
     * Pass your {@link OooO00o} options to the starter
     *
     * @param options Options for crop
     */
    public OooOOO OooO0o0(OooO00o options) {
        // putAll overwrites keys already present, so a later options bundle wins over an earlier
        // one.
        OooO0O0.putAll(options.OooO00o());
        return this;
    }


    public static class OooO00o {
        private final Bundle OooO00o = new Bundle();


        public Bundle OooO00o() {
            // Returns the live bundle, not a copy, so changes to it show up in what OooO0o0
            // merges.
            return OooO00o;
        }

        /**
         * Sets status bar color.
         *
         * @param color - status bar color.
         */
        public void OooO0O0(int color) {
            OooO00o.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        /**
         * Sets toolbar color.
         *
         * @param color - toolbar color.
         */
        public void OooO0OO(int color) {
            OooO00o.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }
    }
}
