/*
 * Field-less DastineCommand subtype that FingerprintImageResult consumes after a PIN wait.
 */
package app.security;

public class FingerprintImageRequest extends DastineCommand {
}
