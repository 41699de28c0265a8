/*
 * Lists nine key usage flags, each with a display name and an integer from 0 to 8 that follows
 * declaration order, so getValue matches ordinal() for every constant.
 */
package ir.co.quaberex.dastinelib;

public enum KeyUsage {
    Digital_Signature("Digital_Signature", 0),

    Non_repudiation("Non_repudiation", 1),

    Key_encipherment("Key_encipherment", 2),

    Data_encipherment("Data_encipherment", 3),

    Key_agreement("Key_agreement", 4),

    Key_CertSign("Key_CertSign", 5),

    CRL_Sign("", 6),

    Encipher_Only("Encipher_Only", 7),

    Decipher_Only("Decipher_Only", 8);

    public String getName() {
        return name;
    }

    private final String name;

    public int getValue() {
        return value;
    }

    private final int value;

    KeyUsage(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
