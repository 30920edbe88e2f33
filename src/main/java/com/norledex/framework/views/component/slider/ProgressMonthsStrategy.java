/*
 * Treats each calendar month between two parsed dates as one slider step. The constructor builds
 * one SimpleDateFormat from the pattern and parses both bounds with it. Every later parse and
 * format goes through that same instance, with English month names whatever the device locale.
 * monthsBetween does the arithmetic for both getMaxProgress and getProgress, while
 * getProgressForDisplay walks forward from startDate by the step count.
 */
package com.norledex.framework.views.component.slider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ProgressMonthsStrategy implements ProgressStrategy {

    public final Date startDate;
    public final Date endDate;
    public final SimpleDateFormat dateFormat;

    public ProgressMonthsStrategy(String startDateString, String endDateString, String pattern) throws ParseException {
        // Any null argument throws before parsing starts, and an unparsable bound makes the
        // constructor throw ParseException.
        if (pattern == null || startDateString == null || endDateString == null) {
            throw new NullPointerException("dateFormat, startDate, endDate cannot be null");
        }
        this.dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        this.startDate = dateFormat.parse(startDateString);
        this.endDate = dateFormat.parse(endDateString);
    }

    @Override
    public int getMaxProgress() {
        return Math.max(monthsBetween(startDate, endDate), 0);
    }

    @Override
    public int getProgress(String valueString) throws Exception {
        SimpleDateFormat dateFormat = this.dateFormat;
        try {
            return Math.min(monthsBetween(startDate, dateFormat.parse(valueString)), getMaxProgress());
        } catch (ParseException e) {
            // The exception is rethrown with the pattern appended, so the message shows which
            // format was expected, and the original error offset is kept.
            throw new ParseException(e.getMessage() + " Current date format: " + dateFormat.toPattern(), e.getErrorOffset());
        }
    }

    public static int monthsBetween(Date startDate, Date endDate) {
        final Calendar startCalendar = new GregorianCalendar();
        startCalendar.setTime(startDate);
        final Calendar endCalendar = new GregorianCalendar();
        endCalendar.setTime(endDate);
        final int diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
        // Only the year and month fields count and days are ignored. Mar 2020 to Jan 2021 gives
        // 1*12 + 0 - 2 = 10, and Jan 31 to Feb 1 counts as one month.
        return diffYear * 12 + endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);
    }

    @Override
    public String getProgressForDisplay(int progress) {
        final int maxMonth = getMaxProgress();
        final SimpleDateFormat dateFormat = this.dateFormat;
        // A step past the range shows endDate itself instead of adding months beyond it.
        if (progress > maxMonth) {
            return dateFormat.format(endDate);
        }
        final Calendar calendar = new GregorianCalendar();
        calendar.setTime(startDate);
        calendar.add(Calendar.MONTH, progress);
        return dateFormat.format(calendar.getTime());
    }
}
