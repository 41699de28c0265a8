package app.security;

/**
 * Sends the reply of a command that a screen finished to the client it belongs to.
 */
public final class PinState {
    public static void dispatch(DastineCommand cmd) {
        DastineServer.sendCommand(cmd);
    }

    public static void post(DastineCommand cmd) {
        DastineServer.sendCommand(cmd);
    }
}
