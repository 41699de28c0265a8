/*
 * Parses the config string into an AppConfig and stores it on request.request rather than on this
 * command. Only when isDefaultCertificate() is true does it queue UpdateMessageActivity on the
 * default executor.
 */
package app.security;

import android.content.Intent;

import ir.co.quaberex.dastinemodule.App;
import ir.co.quaberex.dastinemodule.UpdateMessageActivity;

public class UpdateMessageDialog extends DastineCommand {
    /**
     * The empty body means that calls to setResult(int) leave this command's result untouched.
     */
    @Override
    public void setResult(int value) {
    }

    public UpdateMessageDialog(UpdateConfigRequest request) {
        copyFrom(request);

        request.request.config = new AppConfig(request.config);
        if (!request.request.config.isDefaultCertificate()) {
            return;
        }

        AppExecutors.getDefault().execute(() -> {
            Intent intent = new Intent(App.instance, UpdateMessageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.instance.startActivity(intent);
        });
    }
}
