/*
 * Builds analytics payloads for the mortgage account screens and sends them through a
 * GlobalAnalyticsTrackingPackage. Each method wraps an interaction name or page descriptor in a
 * Serializable data class and adds it to the package's global map. It then calls trackAction for
 * user interactions or trackState for screen views. In every method the payload is added before
 * the track call.
 */
package com.norledex.accounts.mortgage.analytics

import com.norledex.analytics.models.InfoMessageData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * The default argument creates a new tracking package for each instance, and a caller can pass a
 * different one.
 */
class AccountDetailsMortgageAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {

    fun trackMyAccountDetailsMortgageRenewCallAction() {
        val analyticsData = ActionMortgageRenewalCallData(
            interaction = InteractionAnalyticsData(
                name = "mortgage-renewal:call-mortgage-specialist"
            )
        )
        globalTracking.run {
            addAnalyticsPayloadToGlobalMap(analyticsData)
            trackAction()
        }
    }

    fun trackMyAccountMortgageGetDetailsButton() {
        // This reuses the renewal-call payload type, so only the interaction name tells this event
        // apart.
        val analyticsData = ActionMortgageRenewalCallData(
            interaction = InteractionAnalyticsData(
                name = "mortgages:get-details"
            )
        )
        globalTracking.run {
            addAnalyticsPayloadToGlobalMap(analyticsData)
            trackAction()
        }
    }

    /**
     * The brand is prefixed unchanged, so "b" gives
     * "b:accounts:mortgages:mortgage-renewal-status".
     */
    fun trackViewMortgageRenewalStatusAction(brand: String) {
        val actionAnalyticsData = ActionMortgageRenewalStatus(
            interaction = InteractionAnalyticsData(
                name = "$brand:accounts:mortgages:mortgage-renewal-status"
            )
        )
        globalTracking.run {
            addAnalyticsPayloadToGlobalMap(actionAnalyticsData)
            trackAction()
        }
    }

    fun trackMyAccountMortgagePaymentsState(accountCode: String?) {
        val analyticsData = StateMortgagePaymentData(
            page = PageAnalyticsData(
                hierarchy = "accounts>$accountCode",
                name = "payments"
            )
        )
        globalTracking.run {
            addAnalyticsPayloadToGlobalMap(analyticsData)
            trackState()
        }
    }

    fun trackMyAccountMortgageSummaryState(accountCode: String?, brand: String, infoMessage: Boolean) {
        // When infoMessage is false, no info-message object is sent, but the events map still
        // reports infoMessageView=false.
        val infoMessageData = if (infoMessage) InfoMessageData(
            id = "$brand:info-message:mortgage-renewal-reminder"
        ) else null
        val analyticsData = StateMortgageSummaryData(
            page = PageAnalyticsData(
                hierarchy = "accounts>${accountCode?.lowercase()}",
                name = "summary"
            ),
            infoMessage = infoMessageData,
            events = mapOf("infoMessageView" to infoMessage)
        )
        globalTracking.run {
            addAnalyticsPayloadToGlobalMap(analyticsData)
            trackState()
        }
    }

    fun trackRemainingAmortizationInfoToolTipAction() {
        val analyticsData = ActionRemainingAmortizationInfoToolTipData(
            interaction = InteractionAnalyticsData(
                name = "mortgages:amortization-info-tool-tip-help"
            )
        )
        globalTracking.run {
            addAnalyticsPayloadToGlobalMap(analyticsData)
            trackAction()
        }
    }
}
