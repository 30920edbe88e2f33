package com.norledex.tools.basic;

import java.util.Locale;

/**
 * Provides easier interaction with the text language of the application
 */
public class LocaleUtils {

    public static boolean isEnglishOnly = false;
    public static boolean isQCRegionEnabled = false;

    public static String LOCALE_EN = "en";
    public static String LOCALE_FR = "fr";

    /**
     * Gets the current locale of the system. We are hardcoding the locales to English Canada and French Canada.
     */
    public static Locale getLocale() {
        // When the English-only flag is set, English Canada is returned even on French devices.
        if (isEnglishOnly) {
            return Locale.CANADA;
        }
        else {
            String localStr = Locale.getDefault().getLanguage();

            if (localStr.equals(Locale.CANADA_FRENCH.getLanguage())) return Locale.CANADA_FRENCH;
            else return Locale.CANADA;
        }

    }

    public static boolean isEnglishLocale() {
        // Compares by reference, which works because getLocale only ever returns these constant
        // instances.
        return Locale.CANADA == getLocale();
    }

    public static boolean isFrenchLocale() {
        return Locale.CANADA_FRENCH == getLocale() || Locale.FRENCH == getLocale();
    }

}
