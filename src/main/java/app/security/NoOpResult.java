/*
 * Copies a token command's state and sets no result of its own.
 */
package app.security;

public class NoOpResult extends DastineCommand {
    public NoOpResult(DastineTokenCommand request) {
        copyFrom(request);
    }
}
