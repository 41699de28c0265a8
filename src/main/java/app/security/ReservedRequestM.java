/*
 * Empty DastineCommand subtype that adds no fields to its base class.
 */
package app.security;

public class ReservedRequestM extends DastineCommand {
}
