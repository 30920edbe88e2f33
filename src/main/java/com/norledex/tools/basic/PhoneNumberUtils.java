/*
 * Reduces phone numbers to bare digits and formats them for display, and checks a number's length
 * against resource bounds. Formatting first extracts the digits and drops a leading 1 from an
 * 11-digit number. It then inserts separators according to how many digits remain.
 */
package com.norledex.tools.basic;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norledex.tools.R;

/**
 * Utility class for easier interaction with phone number strings.
 */
public class PhoneNumberUtils {

    public static final char spaceChar = ' ';
    public static final char dashChar = '-';

    public static String formatPhoneNumber(@Nullable final String number, final boolean useDash) {

        // Digits only, with the leading 1 of an 11-digit number dropped; input that contains no
        // digits ends here with an empty string.
        String output = getInternalFormat(number);

        if (StringUtils.isEmpty(output)) {
            return "";
        }

        int len = output.length();
        if (len == 11 && output.charAt(0) == '1') {
            output = output.substring(1);
            len = output.length();
        }

        // Fewer than four digits are returned without separators, e.g. "12" stays "12".
        if (len < 4) {
            return output;
        }

        // Four to seven digits get one dash after the third digit: "1234567" becomes "123-4567".
        if (len < 8) {
            return output.substring(0, 3) + dashChar + output.substring(3);
        }

        // Eight or more digits: "1234567890" becomes "123-456-7890" with useDash and "123
        // 456-7890" without it; digits past the tenth stay in the last group.
        return output.substring(0, 3) + (useDash ? dashChar : spaceChar) + output.substring(3, 6) + dashChar + output.substring(6);
    }

    /**
     * @return As "##########"
     */
    public static String getInternalFormat(final String phone) {
        if (phone == null) {
            return null;
        }

        String output;
        //Strip any non digits
        output = phone.replaceAll("[^\\d]", "");

        // For example, "+1 (123) 456-7890" reduces to "11234567890", which has 11 digits starting
        // with 1, so it becomes "1234567890".
        if (output.length() == 11 && output.charAt(0) == '1') {
            output = output.substring(1);
        }

        return output;
    }

    public static boolean isValidPhoneNumber(final Context context, final String phoneNumberToValidate) {

        if (StringUtils.isEmpty(phoneNumberToValidate))
            return false;

        final int phoneNumberToValidateLength = phoneNumberToValidate.length();

        final int phoneNumberMinLength = context.getResources().getInteger(R.integer.emt_recipient_phone_min_length);
        final int phoneNumberMaxLength = context.getResources().getInteger(R.integer.emt_recipient_phone_max_length);

        // Length is measured on the string as given, so spaces, dashes and brackets count toward
        // it; both bounds are inclusive.
        return phoneNumberToValidateLength >= phoneNumberMinLength && phoneNumberToValidateLength <= phoneNumberMaxLength;
    }

}
