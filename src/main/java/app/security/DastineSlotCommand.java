/*
 * Subclass with no members of its own; it behaves exactly like DastineCommand.
 */
package app.security;

public class DastineSlotCommand
extends DastineCommand {
}
