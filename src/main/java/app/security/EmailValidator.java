package app.security;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.commons.validator.routines.DomainValidator;
import org.apache.commons.validator.routines.InetAddressValidator;

/**
 * Validates e-mail addresses by their local part and domain.
 */
public class EmailValidator implements Serializable {

    /**
     * The greedy local part splits at the last '@'. Whitespace around the address is trimmed by
     * the regex.
     */
    private static final Pattern emailPattern =
            Pattern.compile("^\\s*?(.+)@(.+?)\\s*$");

    /**
     * Domain given in square brackets.
     */
    private static final Pattern domainLiteralPattern =
            Pattern.compile("^\\[(.*)\\]$");

    /**
     * Dot-separated parts that are either unquoted runs or quoted strings. The apostrophe is
     * allowed, but empty parts and adjacent dots are not.
     */
    private static final Pattern localPartPattern =
        Pattern.compile("^\\s*" // Local part
            + "(([^\\s\\p{Cntrl}\\(\\)<>@,;:'\\\\\\\"\\.\\[\\]]|')+|" + "(\"[^\"]*\"))" + "(\\.(([^\\s\\p{Cntrl}\\(\\)<>@,;:'\\\\\\\"\\.\\[\\]]|')+|" + "(\"[^\"]*\")))*$");

    /**
     * Both shared instances are immutable, so one each is enough.
     */
    private static final EmailValidator defaultInstance = new EmailValidator(false);

    private static final EmailValidator allowTldInstance = new EmailValidator(true);

    private final boolean allowTld;

    /**
     * 
     * @param allowTld flag to allow TLDs
     */
    protected EmailValidator(boolean allowTld) {
        super();
        this.allowTld = allowTld;
    }

    /**
     * 
     * @param allowTld flag to allow TLDs
     * @return the shared instance for the flag
     */
    public static EmailValidator getInstance(boolean allowTld) {
        if (allowTld) {
            return allowTldInstance;
        }
        return defaultInstance;
    }

    /**
     * 
     * @param email - the email to check
     * @return true if valid email
     */
    public boolean isValid(String email) {

        if (email == null) {
            return false;
        }

        // This rejects a trailing dot before any regex runs.
        if (email.endsWith(".")) { // check this first - it's cheap!
            return false;
        }

        Matcher matcher = emailPattern.matcher(email);
        // Input without an '@', or with nothing on one side of it, fails here.
        if (!matcher.matches()) {
            return false;
        }

        if (!isValidLocalPart(matcher.group(1))) {
            return false;
        }

        if (!isValidDomain(matcher.group(2))) {
            return false;
        }

        return true;
    }

    /**
     * 
     * @param domain - the domain part of the address
     * @return true if valid
     */
    protected boolean isValidDomain(String domain)  {
        boolean symbolic;
        Matcher matcher = domainLiteralPattern.matcher(domain);
        if (matcher.matches())  {
            InetAddressValidator inetAddressValidator = InetAddressValidator.getInstance();
            symbolic = inetAddressValidator.isValidInet4Address(matcher.group(1)) ||
                    inetAddressValidator.isValidInet6Address(matcher.group(1));
        } else {
            DomainValidator domainValidator = DomainValidator.getInstance();
            symbolic = domainValidator.isValid(domain)
                    || (allowTld && !domain.startsWith(".") && domainValidator.isValidTld(domain));
        }

        return symbolic;
    }

    /**
     * 
     * @param localPart the local part of the address
     * @return true if valid local name
     */
    protected boolean isValidLocalPart(String localPart) {
        Matcher matcher = localPartPattern.matcher(localPart);
        return matcher.matches();
    }
}
