/*
 * Registers DastineCommand.toastHandler through setPermisionEvent with no PIN wait. The returned
 * string goes to checkPinResult, and exceptions are only printed.
 */
package app.security;

public class PermissionEventResult extends DastineCommand {
    public PermissionEventResult(PermissionEventRequest request) {
        copyFrom(request);

        try {
            String event = request.request.crypto.setPermisionEvent(DastineCommand.toastHandler);
            checkPinResult(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
