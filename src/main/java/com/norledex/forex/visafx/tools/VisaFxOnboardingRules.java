/*
 * Decides when to show Visa FX onboarding, keeping state in the app Preferences under three keys.
 * setVisaFxFirstTimeOutOfCountryFlag compares the stored last country code with a new one, so it
 * must run before setVisaFxLastCountryCode overwrites that code. shouldShowOnboarding consumes the
 * flags: it returns true on the first call, and on a later call while the out-of-country flag is
 * true, clearing that flag. Because that flag defaults to true, the second call also returns true
 * if the flag was never written.
 */
package com.norledex.forex.visafx.tools;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;

public class VisaFxOnboardingRules {
    public static final String CANADA = "ca";

    public static final String KEY_FX_LAST_COUNTRY_CODE = "FX_LAST_COUNTRY_CODE";
    public static final String KEY_FX_FIRST_TIME_ONBOARDING = "FX_FIRST_TIME_ONBOARDING";
    public static final String KEY_FX_FIRST_TIME_OUT_OF_COUNTRY = "FX_FIRST_TIME_OUT_OF_COUNTRY";

    public static Preferences getPreferences() {
        return BANKING.getUtilities().getPreferenceManager();
    }

    public static void setVisaFxFirstTimeOutOfCountryFlag(String newCountryCode) {
        // Example: stored "CA" and new "fr" set the flag to true; stored "fr" and new "us", or
        // nothing stored, set it to false.
        if (getPreferences().getString(KEY_FX_LAST_COUNTRY_CODE, "").equalsIgnoreCase(CANADA) &&
            !newCountryCode.equalsIgnoreCase(CANADA)) {
            getPreferences().setBoolean(KEY_FX_FIRST_TIME_OUT_OF_COUNTRY, true);
        } else {
            getPreferences().setBoolean(KEY_FX_FIRST_TIME_OUT_OF_COUNTRY, false);
        }
    }

    public static void setVisaFxLastCountryCode(String countryCode) {
        getPreferences().setString(KEY_FX_LAST_COUNTRY_CODE, countryCode);
    }

    public static boolean shouldShowOnboarding() {
        boolean firstTimeOnBoarding = getPreferences().getBoolean(KEY_FX_FIRST_TIME_ONBOARDING, true);
        boolean outOfCountry = getPreferences().getBoolean(KEY_FX_FIRST_TIME_OUT_OF_COUNTRY, true);

        if (firstTimeOnBoarding) {
            getPreferences().setBoolean(KEY_FX_FIRST_TIME_ONBOARDING, false);
            return true;
        }

        if (outOfCountry) {
            getPreferences().setBoolean(KEY_FX_FIRST_TIME_OUT_OF_COUNTRY, false);
            return true;
        }

        return false;
    }
}
