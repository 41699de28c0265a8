package app.security;

/**
 * Reads JSON with Gson (the same job as JsonConverter).
 */
public class JsonMapper extends JsonConverter {
}
