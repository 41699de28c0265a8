/*
 * Field-less DastineCommand subtype that ThrowingResult consumes.
 */
package app.security;

public class ThrowingRequest extends DastineCommand {
}
