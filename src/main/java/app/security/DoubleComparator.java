package app.security;

/**
 * Greater-or-equal and less-or-equal comparisons for double.
 */
public class DoubleComparator extends AbstractPolicy {

    /**
     * Built with all=true and 0, which reach the superclass with the flag true.
     */
    private static final DoubleComparator instance = new DoubleComparator();

    public DoubleComparator() {
        this(true, 0);
    }
    /**
     * 
     * @return the singleton instance.
     */
    public static DoubleComparator getInstance() {
        return instance;
    }
    /**
     * 
     * @param amount
     * @param other
     * @return truth
     */
    public boolean isGreaterOrEqual(Double amount, double other) {
        // Unboxing throws a NullPointerException for a null amount.
        return isGreaterOrEqual(amount.doubleValue(), other);
    }
    
    /**
     * 
     * @param amount
     * @param other
     * @return truth
     */
    public boolean isLessOrEqual(Double amount, double other) {
        return isLessOrEqual(amount.doubleValue(), other);
    }

    
    /**
     * 
     * @param all passed on to the superclass
     * @param number passed on to the superclass
     */
    public DoubleComparator(boolean all, int number) {
        super(all, number, true);
    }
    /**
     * 
     * @param amount
     * @param other
     * @return truth
     */
    public boolean isGreaterOrEqual(double amount, double other) {
        // Any comparison with NaN is false, so both methods return false for it.
        return amount>=other;
    }
    
    /**
     * 
     * @param amount
     * @param other
     * @return truth
     */
    public boolean isLessOrEqual(double amount, double other) {
        return amount<=other;
    }
    
}
