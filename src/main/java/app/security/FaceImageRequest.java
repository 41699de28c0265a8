/*
 * Field-less DastineCommand subtype that FaceImageResult consumes after a PIN wait.
 */
package app.security;

public class FaceImageRequest extends DastineCommand {
}
