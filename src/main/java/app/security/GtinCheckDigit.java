package app.security;

import org.apache.commons.validator.routines.checkdigit.ModulusCheckDigit;

/**
 * Modulus 10 "GTIN" check digit routines.
 */
public final class GtinCheckDigit extends ModulusCheckDigit implements CheckDigitValidator
{

    public static final CheckDigitValidator validator = new GtinCheckDigit();

    /**
     * Alternating weights by position.
     */
    private static final int[] weights = new int[]
            {3, 1};

    /**
     * Creates a new instance.
     */
    public GtinCheckDigit()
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
        // Even leftPos weighs 3 and odd weighs 1; e.g. digit 7 at leftPos 0 gives 21.
        return charValue * weights[leftPos % 2];
    }
}
