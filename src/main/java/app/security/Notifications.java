package app.security;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows in-app notifications (a title, a message, cancelable or not) as dialogs.
 */
public class Notifications {
    private final Context context;

    public Notifications(Context context) {
        this.context = context;
    }

    public void show(AsimoAppNotification notification) {
        new AlertDialog.Builder(context)
                .setTitle(notification.title)
                .setMessage(notification.message)
                .setCancelable(notification.cancelable)
                .show();
    }

    public static class AsimoAppNotification {
        final String title;
        final String message;
        final boolean cancelable;

        AsimoAppNotification(String title, String message, boolean cancelable) {
            this.title = title;
            this.message = message;
            this.cancelable = cancelable;
        }

        public static class Builder {
            private String title;
            private String message;
            private boolean cancelable;

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setMessage(String message) {
                this.message = message;
                return this;
            }

            public Builder setCancelable(boolean cancelable) {
                this.cancelable = cancelable;
                return this;
            }

            public AsimoAppNotification build() {
                return new AsimoAppNotification(title, message, cancelable);
            }
        }
    }
}
