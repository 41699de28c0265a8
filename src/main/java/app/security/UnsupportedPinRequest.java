/*
 * Field-less DastineCommand subtype; UnsupportedPinResult answers it as not supported.
 */
package app.security;

public class UnsupportedPinRequest extends DastineCommand {
}
