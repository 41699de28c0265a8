/*
 * Field-less DastineCommand subtype that VersionResult consumes without a PIN wait.
 */
package app.security;

public class VersionRequest extends DastineCommand {
}
