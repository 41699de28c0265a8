package app.security;

import androidx.fragment.app.Fragment;

/**
 * The certificate step whose dialogs open the certificate list and show the signing-service notice.
 */
public class CertFragment extends Fragment {
    private Notifications notifier;
    private Notifications.AsimoAppNotification notification;

    static void setNotification(CertFragment fragment, Notifications.AsimoAppNotification notification) {
        fragment.notification = notification;
    }

    static Notifications.AsimoAppNotification getNotification(CertFragment fragment) {
        return fragment.notification;
    }

    static Notifications getNotifier(CertFragment fragment) {
        if (fragment.notifier == null) {
            fragment.notifier = new Notifications(fragment.requireContext());
        }
        return fragment.notifier;
    }
}
