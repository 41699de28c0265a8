package app.security;

/**
 * Wrapped by PinChangeError, which reads its request field.
 */
public class PinChangeRequestError extends DastineCommand {
}
