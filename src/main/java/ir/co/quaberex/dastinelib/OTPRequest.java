/*
 * Carries the fields of a one-time-password request as strings, each exposed only through a
 * getter. Nothing in the class assigns the fields, so an instance made with the implicit
 * no-argument constructor returns null from every getter. Amounts, lengths and times are kept as
 * text, and nothing here parses them into numbers.
 */
package ir.co.quaberex.dastinelib;

public class OTPRequest {
    private String mobileNo;
    private String intCustId;
    private String terminalId;
    private String channelCode;
    private String id;
    private String envCode;
    /**
     * Kept as text, as is maxAmount, so no numeric validation or rounding happens in this class.
     */
    private String amount;
    private String maxAmount;
    private String maxValidTime;
    private String description;
    private String pan;
    private String pinType;
    private String pinLength;
    private String mPIN;
    private String coreCustomerId;
    private String actType;
    private String actDescription;
    private String challenge;
    private String reqType;
    private String serviceGroupId;

    public String getReqType() {
        return reqType;
    }




    public String getServiceGroupId() {
        return serviceGroupId;
    }

    public String getMaxValidTime() {
        return maxValidTime;
    }

    public String getId() {
        return id;
    }

    public String getCoreCustomerId() {
        return coreCustomerId;
    }

    public String getEnvCode() {
        return envCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Bean-style introspection derives the property name intCustID from this getter, which differs
     * in case from the field intCustId.
     */
    public String getIntCustID() {
        return intCustId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getPan() {
        return pan;
    }

    public String getPinType() {
        return pinType;
    }

    public String getPinLength() {
        return pinLength;
    }

    /**
     * Bean-style introspection derives the property name mPIN from this getter, because both of
     * its first two letters after get are upper case.
     */
    public String getmPIN() {
        return mPIN;
    }

    public String getActType() {
        return actType;
    }

    public String getActDescription() {
        return actDescription;
    }

    public String getChallenge() {
        return challenge;
    }



}
