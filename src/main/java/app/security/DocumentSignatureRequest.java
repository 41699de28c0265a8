/*
 * Field-less DastineCommand subtype; SignatureUnsupportedResult answers it as not supported.
 */
package app.security;

public class DocumentSignatureRequest extends DastineCommand {
}
