/*
 * Builds a DastineCommand whose state is copied from a DeviceError.
 */
package app.security;

public class DeviceErrorWrapper extends DastineCommand {
    public DeviceErrorWrapper(DeviceError error) {
        copyFrom(error);
    }
}
