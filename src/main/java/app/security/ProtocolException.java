/*
 * Declares a checked exception type with no fields or custom constructors.
 */
package app.security;

public class ProtocolException extends Exception {

}
