package app.security;

/**
 * Base of the number comparators: keeps how their numbers are read.
 */
public abstract class AbstractPolicy {

    private final boolean strict;

    private final int formatType;

    private final boolean allowFractions;

    public AbstractPolicy(boolean strict, int formatType, boolean allowFractions) {
        this.strict = strict;
        this.formatType = formatType;
        this.allowFractions = allowFractions;
    }
}
