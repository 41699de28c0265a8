package common;

/**
 * What a card connection reports to its screen (the message's what).
 */
public enum CardEvent {
    SUCCESS(1),
    FAILD(2),
    CARD_REMOVED(3),
    FILE_DOWNLOADED(4),
    APDU_SENT(5),
    APDU_RECIEVED(6);

    private final int code;

    CardEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
