package ir.normetix.special.dastine;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.security.SecurityHelper;

/**
 * The issuing step of the certificate request; its dialogs guard their buttons through the tracker.
 */
public class IssueCertFragment extends Fragment {

    public static final IssueCertTracker tracker = new IssueCertTracker();
    public static final IssueCertTracker TRACKER = tracker;

    public static final class IssueCertTracker {
        public void track(View view) {
            SecurityHelper.disableViewBriefly(view);
        }

        public void trackClick(View view) {
            track(view);
        }
    }
}
