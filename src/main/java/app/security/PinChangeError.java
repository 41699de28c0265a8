/*
 * Copies a PinChangeRequestError's state, hands the executor a task that opens ChangePinActivity,
 * and then throws NavigationAbortException. The constructor therefore never returns an object.
 */
package app.security;

import android.content.Intent;

import ir.co.quaberex.dastinemodule.App;
import ir.co.quaberex.dastinemodule.ChangePinActivity;

public class PinChangeError extends DastineCommand {
    public PinChangeError(PinChangeRequestError error) {
        copyFrom(error);
        AppExecutors.getDefault().execute(() -> {
            Intent intent = new Intent(App.instance, ChangePinActivity.class);
            PinRequest holder = error.request;
            // With no attached PinRequest, the activity starts without the ExtraConnectionId
            // extra.
            if (holder != null) {
                intent.putExtra("ExtraConnectionId", holder.connectionId);
            }
            // This flag lets the launch work from App.instance, which is not necessarily an
            // Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.instance.startActivity(intent);
        });
        // Throwing ends construction, so callers see an exception, not an error object, while the
        // launch task given to the executor above still stands.
        throw new NavigationAbortException();
    }
}
