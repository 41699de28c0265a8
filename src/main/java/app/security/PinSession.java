package app.security;

import org.java_websocket.WebSocket;

/**
 * One client of a DastineServer; replies to its commands are written to it.
 */
public class PinSession {
    private final WebSocket socket;

    public PinSession(WebSocket socket) {
        this.socket = socket;
    }

    public void send(String text) {
        if (socket.isOpen()) {
            socket.send(text);
        }
    }
}
