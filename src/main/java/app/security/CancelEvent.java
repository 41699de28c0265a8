/*
 * Empty marker event, posted on the EventBus when a PIN wait runs out with nothing entered.
 */
package app.security;

public class CancelEvent {
}
