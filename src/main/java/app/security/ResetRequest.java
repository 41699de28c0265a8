/*
 * Field-less DastineCommand subtype that ResetResult consumes.
 */
package app.security;

public class ResetRequest extends DastineCommand {
}
