package app.security;

public class UpdateConfigRequest extends DastineCommand {
    /**
     * Holds the raw configuration text, which UpdateMessageDialog parses into AppConfig.
     */
    @FieldName("config")
    String config;
}
