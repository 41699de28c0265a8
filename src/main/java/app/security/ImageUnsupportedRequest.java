/*
 * Field-less DastineCommand subtype; ImageUnsupportedResult answers it with a not-supported code.
 */
package app.security;

public class ImageUnsupportedRequest extends DastineCommand {
}
