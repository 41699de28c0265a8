/*
 * Queues the start of UnblockPinActivity on the AppExecutors default executor and always aborts
 * construction with NavigationAbortException. The throw happens right after queuing and does not
 * wait for the task.
 */
package app.security;

import android.content.Intent;

import ir.co.quaberex.dastinemodule.App;
import ir.co.quaberex.dastinemodule.UnblockPinActivity;

public class UnblockPinActivityResult extends DastineCommand {
    public UnblockPinActivityResult(UnblockPinRequest request) {
        copyFrom(request);

        AppExecutors.getDefault().execute(() -> {
            Intent intent = new Intent(App.instance, UnblockPinActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The lambda reads request.request when the task runs, and adds the connection id only
            // if that value is non-null.
            if (request.request != null) {
                intent.putExtra("ExtraConnectionId", request.request.connectionId);
            }
            App.instance.startActivity(intent);
        });

        throw new NavigationAbortException();
    }
}
