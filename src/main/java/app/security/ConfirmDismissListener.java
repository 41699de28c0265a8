/*
 * Click handler for a single-button dialog: it reports the clicked view to IssueCertFragment's
 * shared tracker, then dismisses the dialog it was built with.
 */
package app.security;

import android.view.View;

import ir.normetix.special.dastine.IssueCertFragment;

final class ConfirmDismissListener implements View.OnClickListener {
    private final SingleButtonDialog dialog;

    @Override
    public final void onClick(View v) {
        IssueCertFragment.IssueCertTracker tracker = IssueCertFragment.TRACKER;
        tracker.trackClick(v);

        this.dialog.dismiss();
    }

    ConfirmDismissListener(SingleButtonDialog dialog) {
        this.dialog = dialog;
    }
}
