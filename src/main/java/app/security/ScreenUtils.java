/*
 * Returns the display width in pixels from the resources of App.instance.
 */
package app.security;

import ir.co.quaberex.dastinemodule.App;

public class ScreenUtils {
    public static int getScreenWidth() {
        return App.instance.getResources().getDisplayMetrics().widthPixels;
    }
}
