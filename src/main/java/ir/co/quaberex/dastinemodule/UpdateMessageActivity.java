/*
 * Fills the generic message screen with update texts. Cancel just closes it, and confirm opens the
 * update page through HtmlUtils only when AppConfig.instance holds a value, closing the screen
 * either way.
 */
package ir.co.quaberex.dastinemodule;

import app.security.AppConfig;

import util.HtmlUtils;

public class UpdateMessageActivity extends GeneralMessageActivity {
    @Override
    String getMessageText() {
        return getString(R.string.lbl_update_message);
    }

    @Override
    void onCancel() {
        finish();
    }

    @Override
    String getCancelText() {
        return getString(R.string.lbl_update_later);
    }

    @Override
    String getConfirmText() {
        return getString(R.string.lbl_update_now);
    }

    @Override
    void onConfirm() {
        if (AppConfig.instance.get() != null)
            HtmlUtils.openUpdateHtmlInChrome(this);
        finish();
    }

    @Override
    String getHeaderText() {
        // The header reuses the confirm button's string.
        return getString(R.string.lbl_update_now);
    }
}
