/*
 * Converts between Persian calendar dates and Julian day numbers with arithmetic on 2820-year
 * cycles of 1029983 days. dayNumberOf maps a date to a day number; fromJulianDay inverts it and
 * calls dayNumberOf to find year and month starts; isLeapYear reuses the same cycle formula. All
 * three rely on floorMod for remainders that stay non-negative.
 */
package app.security;

/**
 * Utils for dealing with Persian calendar.
 * Converts between Persian dates and Julian day numbers.
 */
public class PersianCalendarMath {

    /**
     * Months are zero-based: the month term counts days before month m, 31*m up to m = 6 and 30*m
     * + 6 after, so month 7 starts 216 days in. Example: dayNumberOf(475, 0, 1) = 474*365 + 115 +
     * 1948320 + 0 + 0 + 1 = 2121446.
     */
    public static long dayNumberOf(long persianYear, int persianMonth, int persianDay) {
        double yearsSinceEpoch = persianYear - 474;
        return (floorMod(yearsSinceEpoch, 2820) + 474 - 1) * 365
                + (long) Math.floor(((floorMod(yearsSinceEpoch, 2820) + 474) * 682 - 110) / 2816.0)
                + 1948320
                + (long) Math.floor(yearsSinceEpoch / 2820) * 1029983
                + (persianMonth < 7 ? persianMonth * 31 : persianMonth * 30 + 6)
                + persianDay;
    }

    /**
     * Returns the Persian date packed as year << 16 | month << 8 | day.
     */
    public static long fromJulianDay(long julianDayNumber) {
        double daysSinceEpoch = julianDayNumber - dayNumberOf(475, 0, 1);

        long cyc = floorMod(daysSinceEpoch, 1029983);

        // A cyc of 1029982, the last day of a cycle, is forced to year 2820 of the cycle instead
        // of using the general formula.
        long yoc = cyc == 1029982
                ? 2820
                : (long) Math.floor((cyc * 2816.0 + 1031337) / 1028522);

        long year = 2820 * (long) Math.floor(daysSinceEpoch / 1029983) + yoc + 474;

        long doy = julianDayNumber + 1 - dayNumberOf(year, 0, 1);

        int monthOffset = 31;
        if (doy > 186) monthOffset = 30;

        // Worked: doy 32 gives ceil(32/31) - 1 = 1; doy 187 gives ceil((187 - 6)/30) - 1 = 6,
        // matching dayNumberOf's zero-based months.
        int month = (int) (Math.ceil((doy - (monthOffset == 30 ? 6 : 0)) / (double) monthOffset) - 1);

        int day = (int) (julianDayNumber - (dayNumberOf(year, month, 1) - 1));
        // Month and day each fit in 8 bits; unpack with year = v >> 16, month = (v >> 8) & 0xFF,
        // day = v & 0xFF.
        return (year << 16) |
                (month << 8) |
                day;
    }

    /**
     * The remainder takes the divisor's sign: floorMod(-1, 2820) = -1 - 2820*(-1) = 2819, so years
     * before 474 still land in 0..2819; the cast drops any fraction.
     */
    public static long floorMod(double y, double x) {
        return (long) (y - (x * Math.floor(y / x)));
    }

    /**
     * Example: i = 474 gives (0 + 474 + 38) * 682 = 349184 = 2816 * 124, remainder 0 < 682, so 474
     * counts as leap.
     */
    public static boolean isLeapYear(int i) {
        return floorMod((floorMod(i - 474, 2820) + 474 + 38.0) * 682.0, 2816) < 682;
    }
}
