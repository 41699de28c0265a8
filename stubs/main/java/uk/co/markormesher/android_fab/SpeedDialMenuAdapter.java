// Stands in for uk.co.markormesher:android-fab (SpeedDialMenuAdapter), which is not served.
package uk.co.markormesher.android_fab;

import android.content.Context;

public abstract class SpeedDialMenuAdapter {
    public abstract int getCount();

    public abstract SpeedDialMenuItem getMenuItem(Context context, int position);

    /** Returns true when the menu should close after the click. */
    public boolean onMenuItemClick(int position) {
        return true;
    }
}
