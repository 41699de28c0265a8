package ir.normetix.special.dastine.model.webservice.results;

public class SigningModel {
    private int errorCode;
    private String signingToken;
    private String signDesc;
    private String mobileNo;
    private String envTitle;

    public int getErrorCode() {
        return errorCode;
    }

    public String getSigningToken() {
        return signingToken;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEnvTitle() {
        return envTitle;
    }
}
