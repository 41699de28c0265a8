/*
 * Field-less DastineCommand subtype that ValidationDataResult consumes after a PIN wait.
 */
package app.security;

public class ValidationDataRequest extends DastineCommand {
}
