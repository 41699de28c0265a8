package app.security;

/**
 * Thrown when the card can't carry out a command.
 */
public class CardException extends RuntimeException {

    public CardException(String message) {
        super(message);
    }
}
