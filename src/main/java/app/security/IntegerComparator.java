package app.security;

/**
 * Greater-or-equal and less-or-equal comparisons for int.
 */
public class IntegerComparator extends AbstractPolicy {

    /**
     * Built with all=true and penalty 0, which reach the superclass with the flag false.
     */
    private static final IntegerComparator instance = new IntegerComparator();
	
    public IntegerComparator() {
        this(true, 0);
    }
    
    /**
     * 
     * @return the singleton instance
     */
    public static IntegerComparator getInstance() {
        return instance;
    }
    
    /**
     * Check if the object is greater or equal to the other integer.
     * @param amount
     * @param other
     * @return boolean that is true if object is greater or equal to other
     */
    public boolean isGreaterOrEqual(Integer amount, int other) {
        // Unboxing throws a NullPointerException for a null amount.
        return isGreaterOrEqual(amount.intValue(), other);
    }
    
    /**
     * Check if the amount is smaller or equal to another integer.
     * @param amount
     * @param other
     * @return boolean that is true if object is smaller or equal to other
     */
    public boolean isLessOrEqual(Integer amount, int other) {
        return isLessOrEqual(amount.intValue(), other);
    }
	
    
    /**
     * @param all passed on to the superclass
     * @param penalty passed on to the superclass
     */
    public IntegerComparator(boolean all, int penalty) {
        super(all, penalty, false);
    }
    
    /**
     * 
     * @param amount
     * @param other
     * @return truth
     */
    public boolean isGreaterOrEqual(int amount, int other) {
        // These are plain int comparisons. No boxing is done here, so no null is possible.
        return amount>=other;
    }
    
    /**
     * 
     * @param amount
     * @param other
     * @return truth
     */
    public boolean isLessOrEqual(int amount, int other) {
        return amount<=other;
    }
    
}
