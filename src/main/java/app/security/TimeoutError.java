/*
 * A DastineCommand subtype with no fields or behaviour of its own.
 */
package app.security;

public class TimeoutError extends DastineCommand {
}
