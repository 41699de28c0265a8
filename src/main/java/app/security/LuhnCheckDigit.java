package app.security;

import org.apache.commons.validator.routines.checkdigit.ModulusCheckDigit;

/**
 * Modulus 10 "Luhn" check digit routines.
 */
public final class LuhnCheckDigit extends ModulusCheckDigit implements CheckDigitValidator
{

    public static final CheckDigitValidator validator = new LuhnCheckDigit();

    /**
     * Alternating weights by position.
     */
    private static final int[] weights = new int[]
            {2, 1};

    /**
     * Creates a new instance.
     */
    public LuhnCheckDigit()
    {
        super(10);
    }

    /**
     * Weights the character at the specified position.
     * @param charValue
     * @param weightPosition
     * @param leftPos
     * @return weighted value
     */
    @Override
    protected int weightedValue(int charValue, int weightPosition, int leftPos)
    {
        int weightProduct = charValue * weights[leftPos % 2];
        // Subtracting 9 equals summing the digits of the doubled value; e.g. 7 doubled is 14,
        // giving 5.
        return (weightProduct > 9) ? (weightProduct - 9) : weightProduct;
    }
}
