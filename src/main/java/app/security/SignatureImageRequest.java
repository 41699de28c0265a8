/*
 * Field-less DastineCommand subtype that SignatureImageResult consumes after a PIN wait.
 */
package app.security;

public class SignatureImageRequest extends DastineCommand {
}
