/*
 * Converts between Date, Calendar, millisecond and text forms of dates, and answers calendar
 * questions such as whether two dates share a day, month or year. Text passes through a
 * SimpleDateFormat or DateFormat built new on each call, using the pattern constants below and a
 * locale from Utils, LocaleUtils, Locale.ENGLISH or the JVM default, depending on the method. The
 * locale-aware pattern getters pick a French or English constant via LocaleUtils.isFrenchLocale()
 * and feed formatDate, as getFormattedDateWithOffsetDays does. The set... helpers change the
 * Calendar they are given and return that same instance. Only static final constants are held, so
 * calls share no mutable state.
 */
package com.norledex.tools.basic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.tools.system.Log;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Utility class for easier interaction with the Date classes.
 */
public class DateUtils {



    public static final String DATE_FORMAT_DAYOFWEEK_MONTH_DAY = "EEEE MMMM d";
    public static final String DATE_FORMAT_SERVER = "yyyy-MM-dd";
    public static final String DATE_FORMAT_SERVER_TIME = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String DATE_FORMAT_SERVER_TIME_COLON_OFFSET = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
    /**
     * XXX is the ISO 8601 offset with a colon, such as -05:00, or Z for zero offset;
     * getFormatedEstDate parses with this pattern.
     */
    public static final String DATE_FORMAT_SERVER_TIME_COLON_SHORT_OFFSET = "yyyy-MM-dd'T'HH:mm:ssXXX";
    public static final String DATE_FORMAT_SERVER_TIME_MILLLISECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final String DATE_FORMAT_SERVER_TIME_FOR_PAYLOAD ="yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The trailing Z is quoted, so it is matched and printed as a literal letter and no offset is
     * read from or written to the text.
     */
    public static final String DATE_FORMAT_SERVER_ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * 0 is the value of DateFormat.FULL, meant for the int overload of formatDate rather than as a
     * pattern string.
     */
    public static final int DATE_FORMAT_LONG = 0;
    public static final String DATE_FORMAT_LONG2 = "EEEE, MMM d, yyyy";
    public static final String DATE_FORMAT_LONG_COMPOSE = "EEEE, MMMM d, yyyy";
    public static final String DATE_FORMAT_LONG_COMPOSE_FR = "EEEE d MMMM yyyy";
    public static final String DATE_FORMAT_LONG_FR = "EEEE d MMM yyyy";
    public static final String DATE_FORMAT_SHORT = "MMM d, yyyy";
    public static final String DATE_FORMAT_SHORT_1 = "MMM dd, yyyy";
    public static final String DATE_FORMAT_SHORT_3 = "MMMM d, yyyy";
    public static final String DATE_FORMAT_SHORT_3_FR = "d MMMM yyyy";
    public static final String DATE_FORMAT_SHORT_2= "d MMM yyyy";
    public static final String DATE_FORMAT_LONG_WITHOUT_COMMA = "EEEE MMM d, yyyy";
    public static final String DATE_FORMAT_LONG_MONTH_YEAR = "MMMM yyyy";
    /**
     * Uses 12-hour hh with an AM/PM marker and a zone name; getFormatedEstDate then rewrites the
     * zone abbreviation and the marker case.
     */
    public static final String DATE_FORMAT_EST_LONG_EN = "MMMM d, yyyy hh:mm a z";
    /**
     * Uses 24-hour HH with literal 'à' and 'h', so the time reads like 17 h 05.
     */
    public static final String DATE_FORMAT_EST_LONG_FR = "d MMMM yyyy 'à' HH 'h' mm";
    public static final String DATE_FORMAT_MONTH_YEAR = "MMMM yyyy";

    public static final String DATE_FORMAT_CDCCC = "MMMM dd, yyyy";
    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 milliseconds; the L suffix makes the product long.
     */
    public static final long TIME_ONE_DAY = 1000L * 60 * 60 * 24;
    public static final String DATE_FORMAT_VERY_LONG = "EEEE, MMMM d, yyyy - hh:mm aaa";
    public static final String DATE_FORMAT_LONG_MONTH = "MMMM";

    public static final String INSTALLMENT_PAYMENT_INPUT_DATE_FORMAT_SERVER = "yyyyMMdd";

    public static final String SERVER_TIME_FORMAT_FORMAT = "hh:mm:ss";

    public static final String TIME_FORMAT_24_HOUR_FORMAT = "HH:mm";
    public static final String TIME_FORMAT_24_HOUR_SECOND_FORMAT = "HH:mm:ss";

    /**
     * @return null if passed string is not a valid date.
     */
    public static Date convertDate(final String date) {
        // Parses with the yyyy-MM-dd pattern; null input or unparseable text gives null.
        return convertDate(date, DATE_FORMAT_SERVER);
    }

    public static Date convertDate(final String date, final String format) {
        if (date != null) {
            // No locale is given, so month or day names in the pattern are read in the JVM default
            // locale.
            final SimpleDateFormat inFormat = new SimpleDateFormat(format);
            try {
                return inFormat.parse(date);
            }
            catch (ParseException e) {
                Log.e("DateUtils", "Somebody has changed your date format.");
            }
        }
        // Reached for null input and after a ParseException, so callers must handle null.
        return null;
    }

    public static String formatDate(final Date date, final String formatSpecification) {
        if (date != null) {
            // A new formatter per call means no instance is shared between threads.
            return new SimpleDateFormat(formatSpecification, Utils.getLocale()).format(date);
        }
        else {
            // A null date gives an empty string rather than null, so the result can be shown
            // directly.
            return "";
        }
    }

    public static String formatDate(final Date date, final int formatSpecification) {
        if (date != null) {
            // formatSpecification is a DateFormat style constant such as DATE_FORMAT_LONG (FULL),
            // not a pattern.
            return DateFormat.getDateInstance(formatSpecification, Utils.getLocale()).format(date);
        }
        else {
            return "";
        }
    }

    public static String formatDate(final long itemTime, final String formatSpecification) {
        // A time of 0 is treated as absent and gives an empty string, so the epoch instant itself
        // can't be formatted here.
        if (itemTime != 0) {
            return new SimpleDateFormat(formatSpecification, Utils.getLocale()).format(itemTime);
        }
        else {
            return "";
        }
    }

    public static boolean isSameMonthYear(final Calendar calendar1, final Calendar calendar2) {
        if (calendar1 != null && calendar2 != null) {
            // Both year and month must match; the same month in different years gives false.
            final boolean sameYear = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
            final boolean sameMonth = calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);
            return sameYear && sameMonth;
        }
        return false;
    }

    public static boolean isSameMonthYear(final Date date1, final Date date2) {
        // Each Date is placed in a Calendar in the default time zone, so the month read depends on
        // that zone.
        final Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        final Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);

        return isSameMonthYear(calendar1, calendar2);
    }

    public static String convertDate(final String originalDate, final String fromFormat, final String toFormat) {
        // The formatter is built before the null check but only used when originalDate is
        // non-null.
        final SimpleDateFormat inFormat = new SimpleDateFormat(fromFormat);
        if (originalDate != null) {
            try {
                final Date date = inFormat.parse(originalDate);
                // Output uses the JVM default locale, unlike convertDateEnglishOnly.
                return new SimpleDateFormat(toFormat).format(date);
            }
            catch (ParseException e) {
                Log.e("DateUtils", "Somebody has changed your date format.");
            }
        }
        return null;
    }

    public static String convert24HourTimeTo12HourTime(final String originalTime, final String toFormat) {
        // Input must be 24-hour HH:mm, for example 17:30.
        final SimpleDateFormat inFormat = new SimpleDateFormat(TIME_FORMAT_24_HOUR_FORMAT, LocaleUtils.getLocale());
        try {
            final Date date = inFormat.parse(originalTime);
            // With toFormat hh:mm a in an English locale, 17:30 becomes 05:30 PM and then 05:30 pm
            // after lowercasing.
            return new SimpleDateFormat(toFormat, LocaleUtils.getLocale()).format(date).toLowerCase();
        }
        catch (ParseException e) {
            Log.e("DateUtils", e);
            // On a parse failure the input is returned unchanged, so the caller still has text to
            // show.
            return originalTime;
        }
    }

    public static String convertDateEnglishOnly(final String originalDate, final String fromFormat, final String toFormat) {
        // Both formatters use Locale.ENGLISH, so English month and day names parse and print
        // whatever the device locale is.
        final SimpleDateFormat inFormat = new SimpleDateFormat(fromFormat, Locale.ENGLISH);
        if (originalDate != null) {
            try {
                final Date date = inFormat.parse(originalDate);
                return new SimpleDateFormat(toFormat, Locale.ENGLISH).format(date);
            }
            catch (ParseException e) {
                Log.e("DateUtils", "Somebody has changed your date format.");
            }
        }
        return null;
    }

    public static String formatDateTime(final Date date, final int dateSpecification, final int timeSpecification) {
        if (date != null) {
            // Both specifications are DateFormat style constants; a null date gives an empty
            // string.
            return DateFormat.getDateTimeInstance(dateSpecification, timeSpecification, Utils.getLocale()).format(date);
        }
        else {
            return "";
        }
    }

    /**
     * Gets a date that is offset days from the passed date.
     */
    public static Date getDateWithOffsetDays(@Nullable final Date passedDate, final int offsetDays) {
        final Date date;
        // A null date means now, so the offset is applied to the current moment.
        if (passedDate == null) {
            date = new Date();
        }
        else {
            date = passedDate;
        }

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to Calendar.DATE carries over month and year boundaries; an offset of -30 from
        // the 10th of a month lands in the previous month.
        calendar.add(Calendar.DATE, offsetDays);
        return calendar.getTime();
    }

    public static Integer getDayAsInt(final Date date) {
        if (date != null) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.DATE);
        }

        // -1 marks a null date, since a real day of the month is always at least 1.
        return -1;
    }

    /**
     * Gets elapsed days since given start date to end date
     *
     * @param start from
     * @param end   to
     * @return number of days
     */
    public static long getDaysSince(@NonNull final Date start, @NonNull final Date end) {
        final long totalTime = end.getTime() - start.getTime();
        // TimeUnit conversion truncates toward zero: 36 hours gives 1 day, and if end is 36 hours
        // before start the result is -1.
        return TimeUnit.DAYS.convert(totalTime, TimeUnit.MILLISECONDS);
    }

    public static String getFormatedEstDate(final String value) {
        if (value != null && !value.isEmpty()) {
            // Non-lenient parsing rejects out-of-range fields instead of rolling them over; the
            // offset in the text fixes the instant.
            final SimpleDateFormat fromFormat = new SimpleDateFormat(DATE_FORMAT_SERVER_TIME_COLON_SHORT_OFFSET, Locale.ENGLISH);
            fromFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            fromFormat.setLenient(false);

            String format;
            // The French or English pattern is chosen from the JVM default locale's language, not
            // from LocaleUtils.
            if (Locale.FRENCH.getLanguage().equals(Locale.getDefault().getLanguage())) {
                format = DATE_FORMAT_EST_LONG_FR;
            }
            else {
                format = DATE_FORMAT_EST_LONG_EN;
            }
            final SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            // Output is always shown in Canada/Eastern time, whatever offset the input carried.
            dateFormat.setTimeZone(TimeZone.getTimeZone("Canada/Eastern"));
            try {
                final Date date = fromFormat.parse(value);
                String dateString = null;
                if (date != null) {
                    dateString = dateFormat.format(date);
                }
                else {
                    return null;
                }
                if (Locale.FRENCH.getLanguage().equals(Locale.getDefault().getLanguage())) {
                    // The French pattern has no zone field, so the Eastern time label is appended
                    // as text.
                    dateString += " (heure de l’Est)";
                }
                else {
                    // The English pattern prints a zone abbreviation; both daylight and standard
                    // forms become ET, and the AM/PM marker is lowercased, so 05:00 PM EDT becomes
                    // 05:00 pm ET.
                    dateString = dateString.replace("EDT", "ET");
                    dateString = dateString.replace("EST", "ET");
                    dateString = dateString.replace("AM", "am");
                    dateString = dateString.replace("PM", "pm");
                }
                return dateString;
            }
            catch (ParseException e) {
                // Unparseable text gives null, as do null and empty input.
                return null;
            }
        }
        return null;
    }

    public static String getFormattedDateWithOffsetDays(@Nullable final Date passedDate, final int offsetDays) {
        // Uses the locale-aware short pattern, so the same date prints as MMM d, yyyy in English
        // and d MMM yyyy in French.
        return formatDate(getDateWithOffsetDays(passedDate, offsetDays), getShortFormat());
    }

    /**
     * 30 days prior to today date in yyyy-MM-dd format
     *
     * @return the date in yyyy-MM-dd String form, 30 days prior from today
     */
    public static String getFormattedFourWeeksPriorToTodayDate() {
        // Offset is -30 days, printed in the yyyy-MM-dd server pattern.
        return formatDate(getDateWithOffsetDays(new Date(), -30), DATE_FORMAT_SERVER);
    }

    public static String getFormattedTodayDate() {
        return formatDate(new Date(), DATE_FORMAT_SERVER);
    }

    @NonNull
    public static Calendar getLastSecondWednesday5pm() {
        final Calendar lastSecondCycleWednesday = Calendar.getInstance();
        // Before 17:00 on a Wednesday, that Wednesday's 5 pm has not passed, so the search starts
        // from Tuesday and finds the previous Wednesday.
        if (lastSecondCycleWednesday.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY && lastSecondCycleWednesday.get(Calendar.HOUR_OF_DAY) < 17) {
            lastSecondCycleWednesday.add(Calendar.DAY_OF_WEEK, -1);
        }
        // Steps back one day at a time to the latest Wednesday; on a Friday this moves 2 days
        // back.
        while (lastSecondCycleWednesday.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
            lastSecondCycleWednesday.add(Calendar.DAY_OF_WEEK, -1);
        }
        // One more week back gives the second-latest 5 pm Wednesday: Wednesday 10:00 ends 14 days
        // earlier, Wednesday 18:00 ends 7 days earlier, and Friday ends 9 days earlier.
        lastSecondCycleWednesday.add(Calendar.DAY_OF_WEEK, -7);
        // Hour, minute and second are set after the day moves so the result lands exactly on
        // 17:00:00.
        lastSecondCycleWednesday.set(Calendar.HOUR_OF_DAY, 17);
        lastSecondCycleWednesday.set(Calendar.MINUTE, 0);
        lastSecondCycleWednesday.set(Calendar.SECOND, 0);
        return lastSecondCycleWednesday;
    }

    public static String getLongFormat() {
        return (LocaleUtils.isFrenchLocale() ? DATE_FORMAT_LONG_FR : DATE_FORMAT_LONG2);
    }

    public static String getLongFormatCompose() {
        return (LocaleUtils.isFrenchLocale() ? DATE_FORMAT_LONG_COMPOSE_FR : DATE_FORMAT_LONG_COMPOSE);
    }

    /**
     * Always returns the English pattern, for use with Locale.ENGLISH formatting.
     */
    public static String getLongFormatComposeEnglishOnly() {
        return DATE_FORMAT_LONG_COMPOSE;
    }

    public static String getLongFormatWithoutComma() {
        return (LocaleUtils.isFrenchLocale() ? DATE_FORMAT_LONG_FR : DATE_FORMAT_LONG_WITHOUT_COMMA);
    }

    /**
     * This is to get the number of months between two calendars.
     */
    public static int getNumMonthsBetween(final Calendar calendar1, final Calendar calendar2) {
        final int yearCount = calendar2.get(Calendar.YEAR) - calendar1.get(Calendar.YEAR);
        // Only year and month fields count, not days; with calendar1 at month index 10 and
        // calendar2 at month index 1 of the next year the result is 1 × 12 + 1 - 10 = 3, and it is
        // negative when calendar2 is earlier.
        return calendar2.get(Calendar.MONTH) + ((yearCount) * 12) - calendar1.get(Calendar.MONTH);
    }

    public static Date getOffsetDate(final int offsetSeconds) {
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, offsetSeconds * 24 * 3600);
        return calendar.getTime();
    }

    public static String getShortFormat() {
        return (LocaleUtils.isFrenchLocale() ? DATE_FORMAT_SHORT_2 : DATE_FORMAT_SHORT);
    }

    public static String getShortMonthFormat() {
        return (LocaleUtils.isFrenchLocale() ? DATE_FORMAT_SHORT_3_FR : DATE_FORMAT_SHORT_3);
    }

    public static long getTimeDiffInSeconds(@Nullable final Date startDate, @Nullable final Date endDate) {
        long seconds = 0L;
        // Null dates, equal dates, or an end not after the start all give 0, so the result is
        // never negative.
        if (startDate == null || endDate == null || !endDate.after(startDate)) {
            return seconds;
        }

        final long timeDiff = endDate.getTime() - startDate.getTime();
        // Integer division truncates, so 2,500 ms gives 2 seconds.
        seconds = timeDiff / 1000;
        return seconds;
    }

    public static String getWeekdayName(final int dayOfWeek) {
        // dayOfWeek must be a Calendar constant from SUNDAY (1) to SATURDAY (7); the weekday array
        // has a non-weekday slot at index 0 and 8 entries in all, so 8 or more throws
        // ArrayIndexOutOfBoundsException.
        return DateFormatSymbols.getInstance(LocaleUtils.getLocale()).getWeekdays()[dayOfWeek];
    }

    /**
     * Checks if the passed date is the last day of its month.
     */
    public static boolean isLastDayOfMonth(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // The actual maximum follows the month length and leap years, so the 28th counts in a
        // 28-day February but not in a 29-day one.
        final int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        final int day = calendar.get(Calendar.DATE);
        return day == lastDay;
    }

    public static boolean isSameDate(final Calendar calendar1, final Calendar calendar2) {
        if (calendar1 != null && calendar2 != null) {
            final boolean sameYear = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
            final boolean sameMonth = calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);
            // Each field is read in each calendar's own time zone, so the same instant in two
            // zones can compare as different days.
            final boolean sameDay = calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE);

            return sameYear && sameMonth && sameDay;
        }
        return false;
    }

    /**
     * Checks if two dates are in the same year
     */
    public static boolean isSameYear(final Date date1, final Date date2) {
        final Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        final Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    /**
     * Receives a date and return information if it is today.
     *
     * @param date - comparision date
     *
     * @return true if a passed date belongs to a current day, otherwise false.
     */
    public static boolean isToday(final Date date) {
        if (date == null) {
            return false;
        }

        // Today is taken in the default time zone, so the answer changes at local midnight.
        final Date presentDate = new Date();

        final Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(presentDate);

        final Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date);

        return isSameDate(calendar1, calendar2);
    }

    public static String serverDateFormatter(final String toFormat, final String fromFormat, final String date) {
        // The pattern passed as toFormat parses the input and the one passed as fromFormat formats
        // the output.
        final SimpleDateFormat inputFormat = new SimpleDateFormat(toFormat, LocaleUtils.getLocale());
        final SimpleDateFormat outputFormat = new SimpleDateFormat(fromFormat, LocaleUtils.getLocale());

        Date outputDate;
        String outputText;
        try {
            outputDate = inputFormat.parse(date);
            outputText = outputFormat.format(outputDate);
            return outputText;
        }
        catch (final ParseException e) {
            Log.e("DateUtils", e);
        }
        // Returned after a ParseException, so callers must handle null.
        return null;
    }

    public static Calendar setDateToEndOfMonth(final Calendar calendar) {
        // Sets the day to the month's real last day, for example 30 or 31, while keeping the time
        // of day.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        return calendar;
    }

    public static Calendar setDateToStartOfMonth(final Calendar calendar) {
        // The actual minimum of DATE is 1, so this moves to the first of the month and keeps the
        // time of day.
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
        return calendar;
    }

    /**
     * Only time fields change; the date stays, and the passed Calendar is returned so calls can be
     * chained with the month helpers.
     */
    public static Calendar setTimeToEndOfDay(final Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        // End of day is 23:59:59.999, so times in the last minute fall within it.
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    /**
     * Only time fields change; pairing this with setTimeToEndOfDay gives the full millisecond
     * range of one day.
     */
    public static Calendar setTimeToStartOfDay(final Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // Start of day is midnight, so times in the first minute fall within it.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

}
