/*
 * Field-less DastineCommand subtype; CardSerialResult uses its request to read the card serial.
 */
package app.security;

public class CardSerialRequest extends DastineCommand {
}
