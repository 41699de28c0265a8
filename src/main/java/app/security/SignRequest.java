package app.security;

public class SignRequest extends DastineCommand {
    /**
     * Both values go to crypto.sign together with the current status.
     */
    @FieldName("data")
    String data;

    @FieldName("hash")
    String hash;
}
