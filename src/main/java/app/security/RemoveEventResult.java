/*
 * Registers DastineCommand.toastHandler through setRemoveEvent for a slot command, with no PIN
 * wait. The returned string goes to checkPinResult, and exceptions are only printed.
 */
package app.security;

public class RemoveEventResult extends DastineCommand {
    public RemoveEventResult(DastineSlotCommand request) {
        copyFrom(request);

        try {
            String event = request.request.crypto.setRemoveEvent(DastineCommand.toastHandler);
            checkPinResult(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
