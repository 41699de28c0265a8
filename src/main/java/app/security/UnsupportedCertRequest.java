/*
 * Field-less DastineCommand subtype; UnsupportedCertResult answers it with a not-supported code.
 */
package app.security;

public class UnsupportedCertRequest extends DastineCommand {
}
