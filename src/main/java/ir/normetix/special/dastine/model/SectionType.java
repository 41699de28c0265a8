package ir.normetix.special.dastine.model;

public enum SectionType {
    CertItem(0);

    private final int value;

    SectionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SectionType i(int value) {
        for (SectionType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
