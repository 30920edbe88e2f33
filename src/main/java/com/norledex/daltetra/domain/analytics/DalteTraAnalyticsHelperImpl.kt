/*
 * Turns fixed analytics descriptions into flat string maps and hands them to the page plugin. Each
 * public method takes one or two objects from DalteTraAnalyticsProperties and passes them to
 * trackAction or trackState. Those two choose the fields to send, key each field with prefixMapKey
 * under a "digitaldata." prefix, and forward the map. No state is kept between calls, so the
 * methods may be called in any order.
 */
package com.norledex.daltetra.domain.analytics

import androidx.annotation.VisibleForTesting
import com.norledex.daltetra.annotations.OpenForMokkery
import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.StateAnalytics.StateAnalyticsData
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.prefixMapKey

@OpenForMokkery
internal class DalteTraAnalyticsHelperImpl(
    private val analyticsPagePlugin: AdobeAnalyticsPagePlugin,
    private val properties: DalteTraAnalyticsProperties,
) : DalteTraAnalyticsHelper {

    /**
     * Sends only two values: the page name from the state data and the interaction name from the
     * action data. Every other field in either object is dropped here.
     */
    @VisibleForTesting
    fun trackAction(
        stateAnalyticsData: StateAnalyticsData,
        actionAnalyticsData: ActionAnalyticsData,
    ) {
        val map: Map<String, String?> = mapOf(
            prefixMapKey("name", "digitaldata.page.") to stateAnalyticsData.pageAnalyticsData.name,
            prefixMapKey("name", "digitaldata.interaction.") to actionAnalyticsData.interactionAnalyticsData.name
        )

        // Generic types are erased at runtime, so this cast checks no entry and passes the same
        // map instance to the plugin.
        @Suppress("UNCHECKED_CAST")
        analyticsPagePlugin.trackAction(map as Map<String, String>)
    }

    /**
     * Example: sends page name "plans" with interaction name
     * "accounts:credit-card:installment-payment", both taken from the decoded JSON literals.
     */
    override fun trackCreditCardsInstallmentPaymentAction() = trackAction(
        stateAnalyticsData = properties.stateInstallmentPaymentPlans(),
        actionAnalyticsData = properties.actionCreditCardsInstallmentPayment()
    )

    override fun trackCreditCardsTransactionInstallmentPaymentAction() = trackAction(
        stateAnalyticsData = properties.stateInstallmentPaymentEligibleTransactions(),
        actionAnalyticsData = properties.actionCreditCardsTransactionInstallmentPayment()
    )

    /**
     * This action and the alert variant below share the cancel-confirmation state. Both therefore
     * report page name "confirmation" and differ only in interaction name.
     */
    override fun trackInstallmentPaymentRefundCallUsNowAction() = trackAction(
        stateAnalyticsData = properties.stateInstallmentPaymentCancelConfirmation(),
        actionAnalyticsData = properties.actionInstallmentPaymentRefundCallUsNow()
    )

    override fun trackInstallmentPaymentRefundCallUsNowAlertAction() = trackAction(
        stateAnalyticsData = properties.stateInstallmentPaymentCancelConfirmation(),
        actionAnalyticsData = properties.actionInstallmentPaymentRefundCallUsNowAlert()
    )


    /**
     * Sends page name and hierarchy, form name and stepname, and three event flags as strings. The
     * state's conversion data is never read.
     */
    @VisibleForTesting
    fun trackState(
        stateAnalyticsData: StateAnalyticsData,
    ) {
        // A missing form object gives empty strings. A null eventsAnalyticsData makes each event
        // value the text "null", because toString on a null receiver returns "null". A true flag
        // is sent as "true".
        val map: Map<String, String?> = mapOf(
            prefixMapKey("name", "digitaldata.page.") to stateAnalyticsData.pageAnalyticsData.name,
            prefixMapKey(
                "hierarchy",
                "digitaldata.page."
            ) to stateAnalyticsData.pageAnalyticsData.hierarchy,
            prefixMapKey("stepname", "digitaldata.form.") to (stateAnalyticsData.formAnalyticsData?.stepname
                ?: ""),
            prefixMapKey("name", "digitaldata.form.") to (stateAnalyticsData.formAnalyticsData?.name
                ?: ""),
            prefixMapKey(
                "formview",
                "digitaldata.events."
            ) to stateAnalyticsData.eventsAnalyticsData?.formview.toString(),
            prefixMapKey(
                "formstep",
                "digitaldata.events."
            ) to stateAnalyticsData.eventsAnalyticsData?.formstep.toString(),
            prefixMapKey(
                "formsubmit",
                "digitaldata.events."
            ) to stateAnalyticsData.eventsAnalyticsData?.formsubmit.toString(),
        )

        // Unlike the form fields, page name and hierarchy get no empty-string default before this
        // cast.
        @Suppress("UNCHECKED_CAST")
        analyticsPagePlugin.trackState(map as Map<String, String>)
    }

    /**
     * Each override below reports one screen. This one sends form stepname "confirmation" with
     * formsubmit and formstep as "true".
     */
    override fun trackStateConfirmation() = trackState(properties.stateConfirmation())

    override fun trackStateCreditCardsInstallmentPaymentDetails() =
        trackState(properties.stateCreditCardsInstallmentPaymentDetails())

    override fun trackStateCreditCardsInstallmentPaymentNoPaymentPlan() =
        trackState(properties.stateCreditCardsInstallmentPaymentNoPaymentPlan())

    override fun trackStateInstallmentPaymentCancelConfirmation() =
        trackState(properties.stateInstallmentPaymentCancelConfirmation())

    override fun trackStateInstallmentPaymentCancelDetails() =
        trackState(properties.stateInstallmentPaymentCancelDetails())

    override fun trackStateInstallmentPaymentCancelVerification() =
        trackState(properties.stateInstallmentPaymentCancelVerification())

    /**
     * The eligible-transactions data holds only a page object. If formAnalyticsData therefore
     * decodes to null, this call sends an empty form name and stepname.
     */
    override fun trackStateInstallmentPaymentEligibleTransactions() =
        trackState(properties.stateInstallmentPaymentEligibleTransactions())

    override fun trackStateInstallmentPaymentPlans() = trackState(properties.stateInstallmentPaymentPlans())

    override fun trackStateInstallmentPaymentRefundFailAlert() =
        trackState(properties.stateInstallmentPaymentRefundFailAlert())
}
