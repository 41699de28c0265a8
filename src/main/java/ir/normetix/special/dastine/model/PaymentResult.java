/*
 * Integer status codes 1 to 8 for the OTP, payment, payment validation and payment ID validation
 * outcomes. Each value is distinct.
 */
package ir.normetix.special.dastine.model;

public class PaymentResult {
    public final static int OTP_SUCCEED = 1;
    public final static int OTP_FAILED = 2;
    public final static int PAYMENT_SUCCEED = 3;
    public final static int PAYMENT_FAILED = 4;
    public final static int VALIDATE_PAYMENT_FAILED = 5;
    public final static int VALIDATE_PAYMENT_SUCCEED = 6;
    public final static int VALIDATE_PAYMENT_ID_FAILED = 7;
    public final static int VALIDATE_PAYMENT_ID_SUCCEED = 8;

}
