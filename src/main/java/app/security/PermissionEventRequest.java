/*
 * Field-less DastineCommand subtype that PermissionEventResult consumes without a PIN wait.
 */
package app.security;

public class PermissionEventRequest extends DastineCommand {
}
