/*
 * Carries the outcome of a set-token call as a mutable bean: caller code, order ID, status,
 * callback address and type, and the request and expiry times. Both times are raw Strings that are
 * never parsed here, and the two numeric fields are boxed Doubles.
 */
package net.obrevan.ekyc.ResponseUtils;

public class ResultOfSetToken
{
    String CallerCode;
    String OrderID;
    /**
     * Status and CallbackType are Double objects, so they start null, and unboxing a null into a
     * double throws NullPointerException.
     */
    Double Status;
    String CallbackURL;
    Double CallbackType;
    String RequestDateTime;
    String ExpirationDateTime;

    /**
     * The empty constructor leaves all seven fields null so that setters can fill them one by one.
     */
    public ResultOfSetToken() {
    }

    public Double getCallbackType() {
        return CallbackType;
    }

    public String getCallbackURL() {
        return CallbackURL;
    }

    public String getCallerCode() {
        return CallerCode;
    }

    public String getExpirationDateTime() {
        return ExpirationDateTime;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getRequestDateTime() {
        return RequestDateTime;
    }

    public Double getStatus() {
        return Status;
    }

    public void setCallbackType(Double callbackType) {
        CallbackType = callbackType;
    }

    public void setCallbackURL(String callbackURL) {
        CallbackURL = callbackURL;
    }

    public void setCallerCode(String callerCode) {
        CallerCode = callerCode;
    }

    public void setExpirationDateTime(String expirationDateTime) {
        ExpirationDateTime = expirationDateTime;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public void setRequestDateTime(String requestDateTime) {
        RequestDateTime = requestDateTime;
    }

    public void setStatus(Double status) {
        Status = status;
    }

    /**
     * Arguments are taken in field order; with five Strings and two Doubles, swapping
     * requestDateTime and expirationDateTime still compiles.
     */
    public ResultOfSetToken(String callerCode, String orderID, Double status, String callbackURL, Double callbackType, String requestDateTime, String expirationDateTime) {
        CallerCode = callerCode;
        OrderID = orderID;
        Status = status;
        CallbackURL = callbackURL;
        CallbackType = callbackType;
        RequestDateTime = requestDateTime;
        ExpirationDateTime = expirationDateTime;
    }
}
