/*
 * Backs a data-bound welcome screen with a greeting title, an exchange-rate line and a
 * last-updated line for the selected country. Callers assign fxCountry or loading, and each setter
 * fires change notifications so bound views re-read the @Bindable getters. Each getter recomputes
 * from fxCountry on every read, asking VisaRateConverterRules for the rate and its relative age.
 * When a value is missing, the getter falls back to a not-available string.
 */
package com.norledex.welcome.presenter

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norledex.forex.visafx.VisaRateConverterRules
import com.norledex.forex.visafx.models.FxCountry
import com.norledex.welcome.BR
import com.norledex.welcome.R

class ForexRatesPresenter(
        val context: Context,
        private val visaFxRules: VisaRateConverterRules = VisaRateConverterRules()
): BaseObservable() {

    //================================================================================
    // Properties
    //================================================================================

    private val baseCurrency: String = BASE_CURRENCY_CAD

    private val baseAmount = BASE_AMOUNT

    /**
     * The setter re-notifies only the two rate lines, not title, so bound views re-read them
     * whenever loading changes.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.exchangeRateTextLine)
            notifyPropertyChanged(BR.lastUpdatedTextLine)
        }

    /**
     * title, exchangeRateTextLine and lastUpdatedTextLine all read fxCountry, so all three
     * are notified here.
     */
    var fxCountry: FxCountry? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
            notifyPropertyChanged(BR.exchangeRateTextLine)
            notifyPropertyChanged(BR.lastUpdatedTextLine)
        }

    //================================================================================
    // Bindables
    //================================================================================

    @get:Bindable
    val title: String
        get() = context.getString(R.string.visafx_signon_welcome_message,
                fxCountry?.countryName?.localizedValue
        )

    @get:Bindable
    val exchangeRateTextLine: String
        get() {
            // A null fxCountry and a null rate from the rules both leave conversionRate null, and
            // either case takes the not-available branch.
            val conversionRate = fxCountry?.let { country ->
                visaFxRules.getConversionRate(country)
            }
            return if (conversionRate != null) {
                // The format arguments are the amount, the country's currency code, the rate and
                // the base currency, in that order; a rate of 0.7 gives 1.0f, the country's code,
                // 0.7 and "CAD".
                context.getString(R.string.visafx_signon_exchange_rate,
                        baseAmount, fxCountry?.currencyCode, conversionRate.rate, baseCurrency
                )
            } else {
                context.getString(R.string.visafx_rate_not_available)
            }
        }

    @get:Bindable
    val lastUpdatedTextLine: String
        get() {
            // The elvis return exits early, before any relative-time lookup, when there is no
            // country or no rate.
            val conversionRate = fxCountry?.let { country -> visaFxRules.getConversionRate(country) }
                    ?: return context.getString(R.string.visafx_rate_not_available)
            val retrievalDate = conversionRate.retrievalDate

            return when (val lastUpdateRelative = visaFxRules.getLastUpdateTimeRelative(retrievalDate)) {
                // An empty relative-time string is treated the same as null, so a blank
                // placeholder is never shown.
                null, "" -> context.getString(R.string.visafx_rate_not_available)
                else -> context.getString(R.string.visafx_last_updated, lastUpdateRelative)
            }
        }

    companion object {
        private const val BASE_AMOUNT = 1f

        private const val BASE_CURRENCY_CAD = "CAD"
    }
}
