package ir.normetix.special.dastine.model.webservice.results;

public class RevokeCertificateResult {
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
