/*
 * Extends GregorianCalendar with Persian year, month and day fields that follow the Gregorian
 * state. setTimeInMillis, set(field, value) and setTimeZone each update the superclass and then
 * call syncPersianFields, which converts the Gregorian year, month and date with
 * gregorianToPersian. setPersianDate goes the other way through persianToGregorian and sets the
 * Gregorian date. Both converters count days between two epochs, Gregorian 1600 and Persian 979,
 * 79 days apart. They split that count into 400-, 100- and 4-year Gregorian cycles or 33- and
 * 4-year Persian cycles. formatDate and toString render the Persian fields.
 */
package app.security;

import android.widget.ExpandableListView;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

@Deprecated
public class PersianCalendar extends GregorianCalendar {

    /**
     * Round keys for decodeString, set once by initCipherKeys from the static initializer.
     */
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;
    private static char cipherKey4;
    private int day;
    /**
     * Persian month; syncPersianFields stores it zero-based and getMonth adds one when reading it.
     */
    private int month;
    private String separator;
    private int year;
    /**
     * Gregorian month lengths for a common year, February at 28; the converters add the leap day
     * themselves.
     */
    private static int[] leapMonthDays;
    /**
     * Persian month lengths summing to 365; the extra leap day lands in the last month because
     * gregorianToPersian stops its month loop at month 11.
     */
    private static int[] monthLengths;

    static {
        initCipherKeys();
        leapMonthDays = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        monthLengths = new int[]{31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    }

    public PersianCalendar() {
        super(TimeZone.getDefault(), Locale.getDefault());
        this.separator = "/";
    }

    /**
     * Takes a Gregorian year, zero-based month and day and returns the Persian ones, changing the
     * passed object's year and day in place. Trace for 20 March 2024, month 2: y = 424 gives
     * 154760 + 103 leap days, plus 59 for January and February, plus 1 for the leap year, plus 19,
     * minus 79, which is 154863. That is 12 cycles with 10227 left, exactly 7 four-year blocks, so
     * year 1403, month 0, day 1.
     */
    private static PersianDate gregorianToPersian(PersianDate gregorianDate) {
        // Months outside -11..11 throw; negative months pass but add no month lengths below.
        if (gregorianDate.getMonth() > 11 || gregorianDate.getMonth() < -11) {
            throw new IllegalArgumentException();
        }
        // Year becomes years since 1600 and day becomes zero-based.
        gregorianDate.setYear(gregorianDate.getYear() - 1600);
        gregorianDate.setDay(gregorianDate.getDay() - 1);
        // days elapsed since the start of the Gregorian year 1600
        int dayNumber = gregorianDate.getYear() * 365 + (int) Math.floor((gregorianDate.getYear() + 3) / 4)
                - (int) Math.floor((gregorianDate.getYear() + 99) / 100) + (int) Math.floor((gregorianDate.getYear() + 399) / 400);
        for (int i = 0; i < gregorianDate.getMonth(); i++) {
            dayNumber += leapMonthDays[i];
        }
        // Since 1600 is divisible by 400, the leap test gives the same answer on the offset year;
        // the extra day counts only after February.
        if (gregorianDate.getMonth() > 1 && (gregorianDate.getYear() % 4 == 0 && gregorianDate.getYear() % 100 != 0
                || gregorianDate.getYear() % 400 == 0)) {
            dayNumber++;
        }
        // Minus 79 makes day 0 the first day of Persian year 979, the same offset
        // persianToGregorian adds back.
        dayNumber = dayNumber + gregorianDate.getDay() - 79;
        // 12053 days make up one 33-year Persian cycle
        int cycles = (int) Math.floor(dayNumber / 12053);
        dayNumber %= 12053;
        // Within the 33-year cycle each 1461-day block adds four years.
        int persianYear = cycles * 33 + 979 + dayNumber / 1461 * 4;
        int dayOfYear = dayNumber % 1461;
        // The first year of each 4-year block is taken as 366 days; past it, one day is dropped
        // and the rest split into 365-day years.
        if (dayOfYear >= 366) {
            dayOfYear--;
            persianYear += (int) Math.floor(dayOfYear / 365);
            dayOfYear %= 365;
        }
        int persianMonth = 0;
        // The loop stops at month 11, so the last month takes all remaining days, including a leap
        // day.
        while (persianMonth < 11 && dayOfYear >= monthLengths[persianMonth]) {
            dayOfYear -= monthLengths[persianMonth];
            persianMonth++;
        }
        return new PersianDate(persianYear, persianMonth, dayOfYear + 1);
    }

    public int getMonth() {
        return this.month + 1;
    }

    public String formatDate() {
        return this.padNumber(this.year) + this.separator + this.padNumber(this.getMonth()) + this.separator + this.padNumber(this.day);
    }

    /**
     * Takes a one-based Persian month, stores the values as given, converts with the month made
     * zero-based and sets the resulting Gregorian year, zero-based month and day.
     */
    public void setPersianDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        PersianDate persianDate = PersianCalendar.persianToGregorian(new PersianDate(year, month - 1, day));
        set(persianDate.year, persianDate.month, persianDate.day);
    }

    /**
     * Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DATE.
     */
    protected void syncPersianFields() {
        PersianDate persianDate = PersianCalendar.gregorianToPersian(new PersianDate(super.get(1), super.get(2), super.get(5)));
        this.year = persianDate.year;
        this.month = persianDate.month;
        this.day = persianDate.day;
    }

    /**
     * Delegates to GregorianCalendar; the Persian fields are not compared.
     */
    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }

    @Override
    public void setTimeInMillis(long l) {
        super.setTimeInMillis(l);
        this.syncPersianFields();
    }

    @Override
    public void set(int field, int value) {
        super.set(field, value);
        this.syncPersianFields();
    }

    @Override
    public void setTimeZone(TimeZone timeZone) {
        super.setTimeZone(timeZone);
        this.syncPersianFields();
    }

    /**
     * Numbers below 9 get an interned prefix from decodeString; the rest are plain decimal.
     */
    private String padNumber(int number) {
        String string;
        if (number < 9) {
            string = PersianCalendar.decodeString(new char[]{}, 1 - ExpandableListView.getPackedPositionGroup(0L)).intern() + number;
        } else {
            string = String.valueOf(number);
        }
        return string;
    }

    @Override
    public String toString() {
        // Drops the superclass string's closing bracket and appends the Persian date before a new
        // one.
        String string = super.toString();
        return string.substring(0, string.length() - 1) + ",PersianDate=" + this.formatDate() + "]";
    }

    /**
     * Decrypts encoded two chars at a time and returns the first length chars. The cursor
     * TeaDecoder.position is static and shared, so the whole pass holds TeaDecoder.lock; encoded
     * needs an even length since each step reads a pair.
     */
    private static String decodeString(char[] encoded, int length) {
        String string;
        synchronized (TeaDecoder.lock) {
            char[] decoded = new char[encoded.length];
            TeaDecoder.position = 0;
            char[] block = new char[2];
            while (TeaDecoder.position < encoded.length) {
                block[0] = encoded[TeaDecoder.position];
                block[1] = encoded[TeaDecoder.position + 1];
                // 16 rounds of block decryption over a pair of chars
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + cipherKey3) ^ ((block[0] >>> 5) + cipherKey1);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + cipherKey2) ^ ((block[1] >>> 5) + cipherKey4);
                    sum -= 40503;
                }
                decoded[TeaDecoder.position] = block[0];
                decoded[TeaDecoder.position + 1] = block[1];
                TeaDecoder.position += 2;
            }
            string = new String(decoded, 0, length);
        }
        return string;
    }

    static void initCipherKeys() {
        cipherKey3 = '\u5304';
        cipherKey2 = '\u3a87';
        cipherKey1 = '\ue6bb';
        cipherKey4 = '\u3605';
    }

    /**
     * Takes a Persian year, zero-based month and day and returns the Gregorian ones, editing the
     * passed object in place. Trace for Persian 1403, month 0, day 1: y = 424 gives 154760 + 96 +
     * 7 = 154863, and adding 79 gives 154942. That is one 400-year cycle (2000) with 8845 left,
     * then six 4-year blocks (2024) with 79 left. Removing 31 for January and 29 for leap February
     * leaves 19, so month 2, day 20.
     */
    private static PersianDate persianToGregorian(PersianDate persianDate) {
        if (persianDate.getMonth() > 11 || persianDate.getMonth() < -11) {
            throw new IllegalArgumentException();
        }
        // The leap-day count below adds eight per full 33-year cycle and (y % 33 + 3) / 4 for the
        // partial one.
        persianDate.setYear(persianDate.getYear() - 979);
        persianDate.setDay(persianDate.getDay() - 1);
        // days elapsed since the start of the Persian year 979
        int dayNumber = persianDate.getYear() * 365 + persianDate.getYear() / 33 * 8
                + (int) Math.floor((persianDate.getYear() % 33 + 3) / 4);
        for (int i = 0; i < persianDate.getMonth(); i++) {
            dayNumber += monthLengths[i];
        }
        // Adding 79 moves day 0 to 1 January 1600.
        dayNumber = dayNumber + persianDate.getDay() + 79;
        // 146097 days make up one 400-year Gregorian cycle
        int gregorianYear = (int) Math.floor(dayNumber / 146097) * 400 + 1600;
        dayNumber %= 146097;
        boolean leap = true;
        // The first century of a 400-year cycle has 36525 days, later ones 36524. A later
        // century's first 365 days are a year divisible by 100 but not 400, so not leap. Otherwise
        // the day is added back so the following 4-year blocks keep 1461 days.
        if (dayNumber >= 36525) {
            dayNumber--;
            gregorianYear += (int) Math.floor(dayNumber / 36524) * 100;
            dayNumber %= 36524;
            if (dayNumber < 365) {
                leap = false;
            } else {
                dayNumber++;
            }
        }
        gregorianYear += (int) Math.floor(dayNumber / 1461) * 4;
        dayNumber %= 1461;
        // As in gregorianToPersian, each 4-year block starts with its 366-day year.
        if (dayNumber >= 366) {
            dayNumber--;
            gregorianYear += (int) Math.floor(dayNumber / 365);
            dayNumber %= 365;
            leap = false;
        }
        int gregorianMonth = 0;
        // February gets its extra day only while leap is still true.
        while (dayNumber >= leapMonthDays[gregorianMonth] + (gregorianMonth == 1 && leap ? 1 : 0)) {
            dayNumber -= leapMonthDays[gregorianMonth] + (gregorianMonth == 1 && leap ? 1 : 0);
            gregorianMonth++;
        }
        return new PersianDate(gregorianYear, gregorianMonth, dayNumber + 1);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Holds a year, month and day for either calendar; the converters mutate it through setYear
     * and setDay.
     */
    static class PersianDate {
        private int month;
        private int year;
        private int day;

        PersianDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return this.year;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getMonth() {
            return this.month;
        }

        public int getDay() {
            return this.day;
        }

        public void setYear(int year) {
            this.year = year;
        }

        @Override
        public String toString() {
            return this.getYear() + "/" + this.getMonth() + "/" + this.getDay();
        }
    }
}
