/*
 * Field-less DastineCommand subtype; UnsupportedSignResult answers it as not supported.
 */
package app.security;

public class UnsupportedSignRequest extends DastineCommand {
}
