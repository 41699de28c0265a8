/*
 * Field-less DastineCommand subtype that ExtendedPrintedDataResult consumes after a PIN wait.
 */
package app.security;

public class ExtendedPrintedDataRequest extends DastineCommand {
}
