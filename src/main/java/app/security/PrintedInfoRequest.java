/*
 * Field-less DastineCommand subtype that PrintedInfoResult consumes after a PIN wait.
 */
package app.security;

public class PrintedInfoRequest extends DastineCommand {
}
