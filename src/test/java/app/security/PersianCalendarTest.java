package app.security;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class PersianCalendarTest {
    @Test
    public void aPersianDateIsSetAsItsGregorianDayAndReadBack() {
        PersianCalendar calendar = new PersianCalendar();
        calendar.setPersianDate(1401, 3, 25);
        assertEquals(2022, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.JUNE, calendar.get(Calendar.MONTH));
        assertEquals(15, calendar.get(Calendar.DAY_OF_MONTH));
        assertEquals(3, calendar.getMonth());
    }
}
