package app.security;

public class SendOtpRequest extends DastineCommand {
    /**
     * Payload passed to sendOTP together with the current status.
     */
    @FieldName("data")
    String data;
}
