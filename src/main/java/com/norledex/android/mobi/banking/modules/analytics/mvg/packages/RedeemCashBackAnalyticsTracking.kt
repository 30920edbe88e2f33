/*
 * Reports the dividend Visa cash-back redemption screens and a cancel click to the shared
 * analytics package. Each track method takes one section of the data loaded from the raw resource
 * and adds its events, form and page (or interaction) parts to the inherited maps. It then calls
 * trackState or trackAction. The confirmation method writes into the shared data object, and
 * resetGlobalTrackStateData reloads that object so those values do not carry over.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RedeemCashBackAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RedeemCashBackAnalyticsData
import java.util.Locale

@StabilityInferred(parameters = 0)
class RedeemCashBackAnalyticsTracking : GlobalAnalyticsTrackingPackage(), RedeemCashBackAnalytics {
    /**
     * Nullable: if this object or the section a method reads is null, that method sends nothing.
     */
    private var redeemCashBackAnalyticsData: RedeemCashBackAnalyticsData? =
        createAnalyticsData(R.raw.analytics_dividend_visa, RedeemCashBackAnalyticsData::class.java)

    /**
     * Set once when the tracker is built from config.realBrandName, so a brand name "abc" gives
     * "abc-cashback".
     */
    private val cashBackFrom = "${config.realBrandName}-cashback"

    override fun resetGlobalTrackStateData(
        previousPage: String?,
        previousFormStepNumber: Int,
        previousFormName: String?
    ) {
        super.resetGlobalTrackStateData(previousPage, previousFormStepNumber, previousFormName)
        // Reloaded after the base reset, so the transaction id, from and amount written on
        // confirmation go back to the resource's values.
        redeemCashBackAnalyticsData =
            createAnalyticsData(R.raw.analytics_dividend_visa, RedeemCashBackAnalyticsData::class.java)
    }

    // Confirmation page
    override fun trackDividendVisaConfirmationState(confirmationId: String, redeemAmount: Double) {
        redeemCashBackAnalyticsData?.redeemCashBackStateDividendVisaConfirmation?.let {
            addEventsDataToMap(it.events)
            addFormDataToMap(it.form)
            addPageDataToMap(it.page)
            // Lowercased with the root locale, so the same id is reported on every device.
            it.transaction.id = confirmationId.lowercase(Locale.ROOT)
            // The transaction fields are set before addTransactionDataToMap, so the map gets this
            // visit's values; that order must stay.
            it.transaction.from = cashBackFrom
            it.transaction.amount = redeemAmount
            addTransactionDataToMap(it.transaction)
            trackState()
        }
    }

    // Verification Page
    override fun trackDividendVisaVerificationState() {
        redeemCashBackAnalyticsData?.redeemCashBackStateDividendVisaVerification?.let {
            addEventsDataToMap(it.events)
            addFormDataToMap(it.form)
            addPageDataToMap(it.page)
            trackState()
        }
    }

    // Cancel Modal
    override fun trackDividendVisaCancelState() {
        redeemCashBackAnalyticsData?.redeemCashBackStateDividendVisaCancel?.let {
            addEventsDataToMap(it.events)
            addFormDataToMap(it.form)
            addPageDataToMap(it.page)
            trackState()
        }
    }

    /**
     * An action, not a state: only events and interaction data are added, with no page or form,
     * and trackAction sends them.
     */
    override fun trackDividendVisaCancelClickAction() {
        redeemCashBackAnalyticsData?.redeemCashBackActionDividendVisaCancelClick?.let {
            addEventsDataToMap(it.eventsAnalyticsData)
            addInteractionDataToMap(it.interactionAnalyticsData, false)
            trackAction()
        }
    }

    // Dividend Details Screen
    override fun trackDividendVisaDetailsState() {
        redeemCashBackAnalyticsData?.redeemCashBackStateDividendVisaDetails?.let {
            addEventsDataToMap(it.events)
            addFormDataToMap(it.form)
            addPageDataToMap(it.page)
            trackState()
        }
    }
}
