package app.security;

import com.google.gson.Gson;

/**
 * Reads a command from its JSON text and writes a command's reply as JSON.
 */
public class TokenBackend {
    private final Gson gson = new Gson();

    public <T> T createCommand(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String execute(DastineCommand command) {
        return gson.toJson(command);
    }
}
