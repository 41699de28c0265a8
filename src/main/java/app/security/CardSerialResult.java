/*
 * Reads the card serial without waiting for a PIN and passes it to checkPinResult; exceptions are
 * only printed.
 */
package app.security;

public class CardSerialResult extends DastineCommand {
    public CardSerialResult(CardSerialRequest request) {
        copyFrom(request);

        try {
            checkPinResult(request.request.crypto.readCardSerialNumber());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
