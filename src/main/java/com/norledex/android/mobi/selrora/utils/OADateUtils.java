package com.norledex.android.mobi.selrora.utils;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * OADateUtils
 *
 * <p>
 * Date helper methods.
 */

public class OADateUtils {

    /**
     * Birthday input in format (yyyy-MM-dd)
     *
     * @param dob
     * @return int value representing the age, -1 when the date cannot be parsed
     */
    public static int getAge(String dob) {

        // A new formatter is created per call because SimpleDateFormat is not thread safe; lenient
        // parsing is left on, so a value like "2000-13-40" rolls over instead of failing.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", SelroRaDelegates.getRequestor().getLocale());
        try {
            Date birthdate = sdf.parse(dob);
            Calendar birthdateCal = Calendar.getInstance();
            birthdateCal.setTime(birthdate);

            // Age is counted against the device clock and default time zone at call time.
            Calendar today = Calendar.getInstance();

            // years
            int difference = today.get(Calendar.YEAR) - birthdateCal.get(Calendar.YEAR);

            // months, assuming same year
            if (today.get(Calendar.MONTH) < birthdateCal.get(Calendar.MONTH)) {
                difference = difference - 1;
            } else
                // days, assuming same year and same month
                if (today.get(Calendar.MONTH) == birthdateCal.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birthdateCal.get(Calendar.DAY_OF_MONTH)) {
                    difference = difference - 1;
                }

            // Example: born 2000-06-15, today 2024-06-14 gives 24 - 1 = 23; on 2024-06-15 it gives
            // 24. A future birth date yields a negative age rather than -1.
            return difference;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Get int value of the month
     *
     * @param month month name ex Jan, Feb, etc...
     * @return int value representation of the month. Ex. January = 1
     */
    public static int getIntforMonth(String month) {
        Calendar time = Calendar.getInstance();
        try {
            // Month abbreviations are parsed in English, independent of the device default locale.
            Date test = new SimpleDateFormat("MMM", Locale.ENGLISH).parse(month);
            time.setTime(test);
        } catch (Exception e) {
            // On a parse failure the calendar keeps the current date, so the result is the current
            // month rather than an error value.
            Log.e("Date error:", e.getLocalizedMessage());
        }
        return time.get(Calendar.MONTH) + 1; // get Jan = 1
    }

    /**
     * Get year difference between today's date and input date
     *
     * @param inputDateMillis the input date in milliseconds
     * @return the interval between today's date and input date in years of 365 days
     */
    public static double getNumYearsFromToday(long inputDateMillis) {
        // Years are fixed 365-day spans; leap days make the result drift slightly, e.g. exactly
        // four calendar years reads as about 4.003.
        double millisecondsInOneYear = 1000.0 * 60 * 60 * 24 * 365;
        long currentTime = System.currentTimeMillis();
        // A future input date gives a negative result.
        return ((double) (currentTime - inputDateMillis)) / millisecondsInOneYear;
    }


    /**
     * This method determines the validity of the date.
     *
     * @param dateValue input date format in (yyyy-MM-dd)
     * @return the validity of date.
     */
    public static boolean isValidLicenseDate(String dateValue) {
        // Assumes a yyyy-MM-dd string of at least 10 characters; a shorter or null value throws
        // here before any check.
        String pMonth = dateValue.substring(5, 7);
        String day = dateValue.substring(8, 10);

        boolean result;
        boolean isValid = false;
        try {
            // Only upper bounds are checked here, so month 00 or day 00 passes this step and is
            // left to convertDate.
            result = Integer.valueOf(pMonth) <= 12;
            if (Integer.valueOf(day) > 31) {
                result = false;
            }
        } catch (NumberFormatException nfe) {
            result = false;
        }

        Date formattedDateValue = SelroRaDelegates.getRequestor().convertDate(dateValue, "yyyy-MM-dd");
        // Valid only when both the range check and the requestor's date conversion succeed.
        if (formattedDateValue != null && result) {
            isValid = true;
        }
        return isValid;
    }

}
