/*
 * Field-less DastineCommand subtype; UnblockPinActivityResult opens a screen for it.
 */
package app.security;

public class UnblockPinRequest extends DastineCommand {
}
