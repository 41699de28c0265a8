package app.security;

/**
 * Interface for the validation behavior for Check Digits.
 */
public interface CheckDigitValidator
{

    /**
     * 
     * @return true if the check digit is valid
     * @param code The code to be validated.
     */
    public boolean isValid(String code);
}
