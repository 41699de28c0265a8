/*
 * Floor-style modulo on doubles, and a Persian leap-year test built on a 2820-year cycle.
 */
package app.security;

public class CalendarMath {
    public static long floorMod(double a, double b) {
        return (long) (a - b * Math.floor(a / b));
    }

    public static boolean isLeapYear(int jalaliYear) {
        return floorMod((floorMod(jalaliYear - 474L, 2820.0) + 474L + 38.0) * 682.0, 2816.0) < 682L;
    }
}
