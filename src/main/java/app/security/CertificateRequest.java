/*
 * Empty DastineCommand subtype that adds no fields to its base class.
 */
package app.security;

public class CertificateRequest extends DastineCommand {
}
