/*
 * Field-less DastineCommand subtype; DataReadUnsupported answers it with a not-supported code.
 */
package app.security;

public class DataReadRequest extends DastineCommand {
}
