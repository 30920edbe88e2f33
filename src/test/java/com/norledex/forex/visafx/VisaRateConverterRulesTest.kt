/*
 * Checks VisaRateConverterRules on countries built from JSON by Gson and on rate arrays stored
 * through setCachedRates: which cached rate a country gets, when rates are due for a new fetch,
 * and how a null response falls back to the cache. A second rules instance reads back what the
 * first stored, so the cache outlives the object that wrote it. The onboarding checks drive
 * VisaFxOnboardingRules and read its flag back through the banking preference manager.
 */
package com.norledex.forex.visafx

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.FxRates
import com.norledex.ebanking.models.FxRates.FxRate
import com.norledex.forex.visafx.models.FxCountry
import com.norledex.forex.visafx.tools.VisaFxOnboardingRules
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The FX converter's rules: which cached rate converts a country's currency, when rates are refetched, and the onboarding flags. */
@RunWith(RobolectricTestRunner::class)
class VisaRateConverterRulesTest {

    private val rules = VisaRateConverterRules()

    @After
    fun stop() {
        // Koin's context is global, so it is stopped after each test to let the next one start its
        // own.
        stopKoin()
    }

    /**
     * Formats the moment ago milliseconds before now, e.g. date(60_000) is one minute ago;
     * Locale.US keeps the digits ASCII and Z writes the numeric zone offset.
     */
    private fun date(ago: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date(System.currentTimeMillis() - ago))

    /**
     * Built from JSON so FxCountry's fields are set as a parsed response sets them; only the code
     * and the currency vary.
     */
    private fun country(code: String, currency: String) = Gson().fromJson(
        """{"continent":"north america","countryCode":"$code","currencyCode":"$currency"}""", FxCountry::class.java)

    private fun cache(vararg rates: FxRate) = rules.setCachedRates(FxRates().apply { exchangeRates = arrayOf(*rates) })

    /** The screen falls back to the US entry of the bundled country list when nothing else is known. */
    @Test
    fun theBundledCountryListHoldsTheUsFallback() {
        assertEquals("USD", rules.getCurrency("US")?.currencyCode?.uppercase())
        assertNull(rules.getCurrency("zz"))
    }

    @Test
    fun onlyARateFromTheCountrysCurrencyIntoCadConverts() {
        val us = country("us", "USD")
        assertNull(rules.getConversionRate(us))
        // Lower-case codes: this rate still matches the USD country, and being earlier in the
        // array than the 1.6 USD to CAD rate, it is the one returned.
        val intoCad = FxRate("usd", "cad", 1.5, date(0))
        cache(FxRate("USD", "EUR", 0.9, date(0)), intoCad, FxRate("USD", "CAD", 1.6, date(0)))
        assertSame(intoCad, rules.getConversionRate(us))
        assertNull(rules.getConversionRate(country("gb", "GBP")))
    }

    @Test
    fun ratesAreRefetchedWhenMissingOrADayOld() {
        val us = country("us", "USD")
        assertTrue(rules.shouldRequestVisaFxRates(us))
        cache(FxRate("USD", "CAD", 1.5, date(60_000)))
        assertFalse(rules.shouldRequestVisaFxRates(us))
        // 24 * 3600_000 + 60_000 = 86,460,000 ms, a day and a minute old, whereas the minute-old
        // rate above was still fresh.
        cache(FxRate("USD", "CAD", 1.5, date(24 * 3600_000L + 60_000)))
        assertTrue(rules.shouldRequestVisaFxRates(us))
    }

    @Test
    fun cachedRatesSurviveTheProcessAndStandInForAMissingResponse() {
        assertNull(rules.processRates(null))
        val rate = FxRate("USD", "CAD", 1.5, date(0))
        cache(rate)
        val fresh = VisaRateConverterRules()
        // Only equality is asserted, since a rate read back by another instance need not be the
        // same object.
        assertEquals(rate, fresh.getCachedRates().exchangeRates.single())
        assertEquals(rate, fresh.processRates(null).single())
    }

    @Test
    fun onboardingShowsOnFirstUseAndOnFirstLeavingCanada() {
        val prefs = BANKING.getUtilities().getPreferenceManager()
        // A fresh install: the first-time flag, then the out-of-country flag, then nothing.
        assertTrue(VisaFxOnboardingRules.shouldShowOnboarding())
        assertTrue(VisaFxOnboardingRules.shouldShowOnboarding())
        assertFalse(VisaFxOnboardingRules.shouldShowOnboarding())

        VisaFxOnboardingRules.setVisaFxLastCountryCode("ca")
        VisaFxOnboardingRules.setVisaFxFirstTimeOutOfCountryFlag("ca")
        // Reported while the last country is Canada, the out-of-country flag is stored as false;
        // the default true would come back if it were missing.
        assertFalse(prefs.getBoolean(VisaFxOnboardingRules.KEY_FX_FIRST_TIME_OUT_OF_COUNTRY, true))
        // A country other than the last one re-arms the flag, so onboarding shows again.
        VisaFxOnboardingRules.setVisaFxFirstTimeOutOfCountryFlag("fr")
        assertTrue(VisaFxOnboardingRules.shouldShowOnboarding())
    }
}
