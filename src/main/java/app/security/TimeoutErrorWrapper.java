/*
 * Builds a DastineCommand whose state is copied from a TimeoutError.
 */
package app.security;

public class TimeoutErrorWrapper extends DastineCommand {
    public TimeoutErrorWrapper(TimeoutError error) {
        copyFrom(error);
    }
}
