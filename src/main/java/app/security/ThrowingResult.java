/*
 * Copies the request, then always throws NavigationAbortException, so construction never
 * completes.
 */
package app.security;

public class ThrowingResult extends DastineCommand {
    public ThrowingResult(ThrowingRequest request) {
        copyFrom(request);
        throw new NavigationAbortException();
    }
}
