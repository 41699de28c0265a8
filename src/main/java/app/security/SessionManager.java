package app.security;

import java.util.HashMap;
import java.util.Map;

/**
 * Request data kept per request key for the running session.
 */
final class SessionManager {
    private static final Map<String, String> sessions = new HashMap<>();

    private SessionManager() {
    }

    static synchronized void update(String data, String key) {
        sessions.put(key, data);
    }

    static synchronized void clear(String key) {
        sessions.remove(key);
    }
}
