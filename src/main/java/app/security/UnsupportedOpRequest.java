/*
 * Field-less DastineCommand subtype; UnsupportedOpResult answers it as not supported.
 */
package app.security;

public class UnsupportedOpRequest extends DastineCommand {
}
