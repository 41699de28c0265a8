package app.security;

/**
 * String helpers in the shape of commons-lang3 StringUtils.
 */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    public static String substringBetween(String str, String open, String close) {
        if (str == null || open == null || close == null) {
            return null;
        }
        int start = str.indexOf(open);
        if (start != -1) {
            int end = str.indexOf(close, start + open.length());
            if (end != -1) {
                return str.substring(start + open.length(), end);
            }
        }
        return null;
    }

    /** Reads a field between two markers of a stored reply: the same job as substringBetween. */
    public static String decrypt(String str, String open, String close) {
        return substringBetween(str, open, close);
    }

    public static String decryptField(String str, String open, String close) {
        return substringBetween(str, open, close);
    }

    public static String substring(String str, int start, int end) {
        if (str == null) {
            return null;
        }
        if (end < 0) {
            end = str.length() + end;
        }
        if (start < 0) {
            start = str.length() + start;
        }
        end = Math.min(end, str.length());
        if (start > end) {
            return "";
        }
        return str.substring(Math.max(start, 0), Math.max(end, 0));
    }

    public static int ordinalIndexOf(String str, String searchStr, int ordinal) {
        if (str == null || searchStr == null || ordinal <= 0) {
            return -1;
        }
        int found = 0;
        int index = -1;
        do {
            index = str.indexOf(searchStr, index + 1);
            if (index < 0) {
                return index;
            }
            found++;
        } while (found < ordinal);
        return index;
    }
}
