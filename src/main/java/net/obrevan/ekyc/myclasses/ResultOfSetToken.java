/*
 * Mutable bean for a set-token outcome: caller code, order ID, numeric status, callback address
 * and type, and request and expiry times kept as unparsed Strings. The fields are declared after
 * the methods, which Java allows because instance fields are visible to every method of the class.
 */
package net.obrevan.ekyc.myclasses;

public class ResultOfSetToken
{
    /**
     * Leaves all seven fields null; setters fill them afterwards.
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
     * Parameters follow the field order, and same-typed ones such as orderID and callbackURL can
     * be swapped without a compile error.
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

    String CallerCode;
    String OrderID;
    /**
     * These boxed Double fields start null; assigning getStatus() to a double while it is unset
     * throws NullPointerException.
     */
    Double Status;
    String CallbackURL;
    Double CallbackType;
    String RequestDateTime;
    String ExpirationDateTime;
}
