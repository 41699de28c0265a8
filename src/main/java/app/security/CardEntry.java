package app.security;

/**
 * One certificate record entry of the card's master file table: its header and its record id.
 */
public class CardEntry {
    private final byte[] head;
    private final byte[] body;

    public CardEntry(byte[] head, byte[] body) {
        this.head = head;
        this.body = body;
    }

    public byte[] getBody() {
        return body;
    }
}
