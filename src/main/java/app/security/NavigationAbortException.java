/*
 * An unchecked exception with no state. PinChangeError throws it from its constructor.
 */
package app.security;

public class NavigationAbortException extends RuntimeException {
}
