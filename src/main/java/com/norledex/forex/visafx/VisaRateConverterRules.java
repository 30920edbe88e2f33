/*
 * Holds the country and rate data that the converter screen shares through one lazily created
 * instance, along with the decisions and formatting built on that data. Country data is parsed
 * once from a bundled JSON resource and cached rates are read once from preferences, so later
 * calls reuse the in-memory copies. setCachedRates writes the preferences and the memory copy
 * together. Lookups scan these arrays for a currency's rate into CAD, and the staleness, update
 * and date helpers build on that lookup.
 */
package com.norledex.forex.visafx;

import android.app.Activity;
import android.app.AlarmManager;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.models.FxRates;
import com.norledex.ebanking.models.FxRates.FxRate;
import com.norledex.forex.R;
import com.norledex.forex.visafx.models.FxCountries;
import com.norledex.forex.visafx.models.FxCountry;
import com.norledex.framework.FRAMEWORK;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class VisaRateConverterRules {

    public static VisaRateConverterRules instance;

    @Deprecated
    public static VisaRateConverterRules getInstance() {
        // Creates the instance on the first call and returns that same one afterwards, so the
        // cached countries and rates outlive any single activity.
        if (instance == null) {
            instance = new VisaRateConverterRules();
        }
        return instance;
    }

    public FxCountries countries;
    public FxRates cachedRates;

    public final FxCountry[] getCountries() {
        if (countries == null) {
            final Gson gson = new Gson();
            // Parsed once and kept in countries, so later calls skip the resource read.
            final String json = Utils.loadResourceFile(FRAMEWORK.getApplicationContext(), R.raw.traveltools_visafx_country_currency);
            countries = gson.fromJson(json, FxCountries.class);
        }
        return countries.getCountryList();
    }

    public final FxRates getCachedRates() {
        if (cachedRates == null) {
            // Preferences are read only while no copy is held in memory, so a null result is tried
            // again on the next call.
            cachedRates = BANKING.getUtilities().getPreferenceManager().getObject("FX_RATES", FxRates.class);
        }
        return cachedRates;
    }

    public void setCachedRates(FxRates rates) {
        // Preferences are written first and then the field, so both hold the same object.
        BANKING.getUtilities().getPreferenceManager().setObject("FX_RATES", rates);
        cachedRates = rates;
    }

    /**
     * Six decimals with grouping: in English, 1234.5 gives $1,234.500000; French puts the number
     * first, joined to the dollar sign by a non-breaking space that Html.fromHtml decodes.
     */
    public CharSequence formatCurrency(double value) {
        return Html.fromHtml(
                Utils.isFrenchLocale() ?
                        String.format(Locale.FRENCH, "%,.06f&nbsp;%s", value, "$").trim() :
                        String.format(Locale.ENGLISH, "$%,.06f", value).trim()
        );
    }

    public CharSequence formatCurrencyAccessiblity(double value) {
        return formatCurrencyAccessibility(value, false);
    }

    public CharSequence formatCurrencyAccessibility(double value, boolean stripCurrencySymbol) {
        String formatString;
        if (stripCurrencySymbol) {
            formatString = LocaleUtils.isFrenchLocale() ? "%d Vigule %s" : "%,.06f";
        } else {
            formatString = LocaleUtils.isFrenchLocale() ? "%d Vigule %s $" : "$%,.06f";
        }
        // Only the fractional part is formatted, so 12.5 gives $0,500000, and splitting on the
        // French decimal comma leaves 500000 in cents.
        String[] splitResult = String.format(Locale.FRENCH, "$%,.06f", value - ((double) (long) value)).split(",");
        String cents = splitResult[1];
        final CharSequence result;
        // French output combines the whole part, 12, with those digits passed through
        // toCharactersReadIndividually; English ignores cents and formats the full value as
        // $12.500000.
        if (LocaleUtils.isFrenchLocale()) {
            result = String.format(Locale.FRENCH, formatString, (long) value, AccessibilityUtils.toCharactersReadIndividually(cents)).trim();
        } else {
            result = String.format(Locale.ENGLISH, formatString, value).trim();
        }
        return result;
    }

    public boolean isOutOfCanada(String countryCode) {
        return !countryCode.equalsIgnoreCase("ca");
    }

    public boolean isUpdating(FxCountry country) {
        // True when a cached rate into CAD exists for the country; the activity passes this to the
        // fetch call.
        return getConversionRate(country) != null;
    }

    public boolean shouldRequestVisaFxRates(FxCountry selectedCountry) {
        // No cached rate means a fetch is needed. Otherwise a fetch is needed once the rate is at
        // least one AlarmManager day (86400000 ms) old: 25 hours gives 90000000 and returns true.
        // An unparsable date leaves the difference at 0, so no fetch is requested.
        final FxRate conversionRate = getConversionRate(selectedCountry);
        if (conversionRate != null) {
            final Date d = DateUtils.convertDate(conversionRate.getRetrievalDate(), "yyyy-MM-dd'T'HH:mm:ssZ");
            long timeDiff = 0;
            if (d != null) {
                final Date now = new Date();
                timeDiff = now.getTime() - d.getTime();
            }
            return (timeDiff >= AlarmManager.INTERVAL_DAY);
        }
        return true;
    }

    public boolean shouldShowVisaFXInfo(Activity locView, FxCountry selectedCountry) {
        // True only when there is a country, cached rates exist, and either GPS or the network
        // location provider is available.
        boolean shouldShow = false;
        if (selectedCountry != null) {
            FxRates cachedRates = getCachedRates();
            if (cachedRates != null) {
                if (Utils.isGPSEnabled(locView) || Utils.isNetworkLocationProviderAvailable(locView)) {
                    shouldShow = true;
                }
            }
        }
        return shouldShow;
    }

    public FxRate getConversionRate(FxCountry selectedCountry) {
        // Returns the first cached rate whose destination is CAD and whose source matches the
        // country's currency code, ignoring case. Returns null when the country is null, nothing
        // is cached, the array is empty or no rate matches.
        if (selectedCountry != null && getCachedRates() != null && getCachedRates().getExchangeRates().length > 0) {
            for (FxRate rate : getCachedRates().getExchangeRates()) {
                if (rate.getDestinationCurrency().equalsIgnoreCase("CAD") && rate.getSourceCurrency().equalsIgnoreCase(selectedCountry.getCurrencyCode())) {
                    return rate;
                }
            }
        }
        return null;
    }

    public FxRate[] processRates(FxRates rates) {
        // Fresh rates win, the cache is used only when none arrived, and null means neither
        // exists.
        if (rates == null && getCachedRates() != null) {
            return getCachedRates().getExchangeRates();
        } else if (rates != null) {
            return rates.getExchangeRates();
        }
        return null;
    }

    public FxCountry getCurrency(String countryCode) {
        // Linear, case-insensitive scan of the bundled countries that returns null when the code
        // is not listed.
        for (FxCountry country : getCountries()) {
            if (country.getCountryCode().equalsIgnoreCase(countryCode)) {
                return country;
            }
        }
        return null;
    }

    @Nullable
    public CharSequence getLastUpdateTimeRelative(String lastUpdated) {
        final Date d = DateUtils.convertDate(lastUpdated, "yyyy-MM-dd'T'HH:mm:ssZ");
        if (d != null) {
            // Reports times at a resolution of at least one day (86400000 ms) and switches to an
            // absolute date once they are more than five days (432000000 ms) old.
            return android.text.format.DateUtils.getRelativeDateTimeString(FRAMEWORK.getApplicationContext(), d.getTime(), 86400000L, 432000000L, 0);
        } else {
            return null;
        }
    }

    public CharSequence getLastUpdateTime(@NonNull Date d) {
        // Medium date with short time, used for the update-error dialog text.
        return DateUtils.formatDateTime(d, DateFormat.MEDIUM, DateFormat.SHORT);
    }

    public int getContinentImage(FxCountry country) {
        if (country != null) {
            String continent = country.getContinent();
            // Continent names match without regard to case; oceania uses the Australia image, and
            // unlisted continents or a null country get the generic image.
            if (continent.equalsIgnoreCase("africa")) {
                return R.drawable.visafx_sign_on_africa;
            } else if (continent.equalsIgnoreCase("asia")) {
                return R.drawable.visafx_sign_on_asia;
            } else if (continent.equalsIgnoreCase("antarctica")) {
                return R.drawable.visafx_sign_on_antartica;
            } else if (continent.equalsIgnoreCase("oceania")) {
                return R.drawable.visafx_sign_on_australia;
            } else if (continent.equalsIgnoreCase("europe")) {
                return R.drawable.visafx_sign_on_europe;
            } else if (continent.equalsIgnoreCase("north america")) {
                return R.drawable.visafx_sign_on_north_america;
            } else if (continent.equalsIgnoreCase("south america")) {
                return R.drawable.visafx_sign_on_south_america;
            } else {
                return R.drawable.visafx_sign_on_generic;
            }
        }
        return R.drawable.visafx_sign_on_generic;
    }


}
