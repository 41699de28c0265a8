/*
 * A DastineCommand subtype that adds no fields or behaviour.
 */
package app.security;

public class UnsupportedError extends DastineCommand {
}
