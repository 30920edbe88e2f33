/*
 * Builds analytics payloads for bill payment screens and taps, and passes each one to a shared
 * GlobalAnalyticsTrackingPackage. State methods wrap page, event, form, transaction and conversion
 * pieces in an AnalyticsStateData, stage it with addAnalyticsPayloadToStateMap and then call
 * trackState. Action methods wrap an interaction name in an AnalyticsActionData, stage it in the
 * global or action map and then call trackAction. Every method stages its payload before it makes
 * the track call, and it makes exactly one track call. No method keeps state of its own between
 * calls.
 */
package com.norledex.billpayment.analytics.tracking

import com.norledex.analytics.data.AnalyticsData.AnalyticsActionData
import com.norledex.analytics.data.AnalyticsData.AnalyticsStateData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.ConversionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.FormAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.models.generic.kt.TransactionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.tools.basic.StringUtils

/**
 * When no tracker is passed in, the constructor creates its own GlobalAnalyticsTrackingPackage.
 * Passing one in lets several trackers share a single instance.
 */
class BillPaymentsAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {
    /**
     * The hierarchy strings are ">"-separated page paths. The subsection strings name the form
     * flows and become FormAnalyticsData.name. The ACTIONDATA strings are interaction names, and
     * EVENT_NAME_PAY_BILL is the conversion event name.
     */
    private companion object {
        const val APPLICATION_HIERARCHY_ADD_PAYMENT = "payments>payees>add"
        const val APPLICATION_HIERARCHY_REMOVE_PAYMENT = "payments>payees>remove"
        const val APPLICATION_HIERARCHY_DELETE_PAYMENT = "payments>delete"
        const val APPLICATION_HIERARCHY_NEW_PAYMENT = "payments>new"

        const val APPLICATION_SECTION_PAYMENT_FORM_FLOW = "payee"
        const val APPLICATION_SUBSECTION_ADD_PAYMENT_FORM_FLOW = "add-payments"
        const val APPLICATION_SUBSECTION_REMOVE_PAYMENT_FORM_FLOW = "remove-payments"
        const val APPLICATION_SUBSECTION_DELETE_PAYMENT_FORM_FLOW = "delete-payments"
        const val APPLICATION_SUBSECTION_NEW_PAYMENT_FORM_FLOW = "new-payments"

        const val ACTIONDATA_PAY_A_BILL = "pay-bill"
        const val ACTIONDATA_LINK_TO_PAY = "link-to-pay"

        const val EVENT_NAME_PAY_BILL = "pay_bill"

    }

    /**
     * This sends a page-only state with no events, form or conversion. Because hierarchy defaults
     * to null, a bare call sends just the page name.
     */
    fun trackBillPaymentState(
        name: String,
        hierarchy: String? = null
    ) {
        val pageAnalyticsData = PageAnalyticsData(
            hierarchy = hierarchy,
            name = name
        )
        val stateAnalyticsData = AnalyticsStateData(
            page = pageAnalyticsData
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            stateAnalyticsData
        )
        globalTracking.trackState()
    }

    // Add Payee form State
    fun trackAddPayeeScreensLoad(
        name: String,
        isFormView: Boolean? = null,
        isFormStep: Boolean? = null,
        isFormSubmit: Boolean? = null
    ) {
        // The section constant "payee" serves here as the page hierarchy and, below, as the form
        // name. The screen name serves as both the page name and the form step name.
        val pageAnalyticsData = PageAnalyticsData(
            hierarchy = APPLICATION_SECTION_PAYMENT_FORM_FLOW,
            name = name,
        )

        // The three flags pass through unchanged. They all default to null, so a call that sets
        // none of them sends no event flags.
        val eventAnalyticsData = EventsAnalyticsData(
            isFormStep = isFormStep,
            isFormView = isFormView,
            isFormSubmit = isFormSubmit
        )

        val formAnalyticsData = FormAnalyticsData(
            name = APPLICATION_SECTION_PAYMENT_FORM_FLOW,
            stepName = name
        )

        val stateAnalyticsData = AnalyticsStateData(
            page = pageAnalyticsData,
            events = eventAnalyticsData,
            form = formAnalyticsData
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            stateAnalyticsData
        )
        globalTracking.trackState()
    }

    // Add Payment Form State
    fun trackAddPayeeState(
        name: String?,
        isFormView: Boolean? = null,
        isFormSubmit: Boolean? = null,
        stepNumber: Int,
    ) {
        // The name is nullable and feeds both the page name and the form step name. The caller
        // supplies stepNumber, which orders the steps inside "add-payments".
        val pageAnalyticsData = PageAnalyticsData(
            hierarchy = APPLICATION_HIERARCHY_ADD_PAYMENT,
            name = name,
        )

        val formAnalyticsData = FormAnalyticsData(
            name = APPLICATION_SUBSECTION_ADD_PAYMENT_FORM_FLOW,
            stepName = name,
            stepNumber = stepNumber
        )

        // formStep and pageView are always true; only view and submit vary by caller.
        val eventAnalyticsData = EventsAnalyticsData(
            isFormView = isFormView,
            isFormStep = true,
            isPageView = true,
            isFormSubmit = isFormSubmit
        )

        // This method and the two delete methods always attach the fixed "pay_bill" conversion
        // name, and so does the landing method. Only the new-payment method lets the caller choose
        // the name.
        val conversionAnalyticsData = ConversionAnalyticsData(
            conversionEventName = EVENT_NAME_PAY_BILL
        )

        // The transaction is null on purpose, because the payee flows carry no amounts. Only
        // trackBillPaymentNewPaymentStateData can fill this slot.
        val analyticsStateData = AnalyticsStateData(
            page = pageAnalyticsData,
            events = eventAnalyticsData,
            form = formAnalyticsData,
            transaction = null,
            conversion = conversionAnalyticsData
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            analyticsStateData
        )
        globalTracking.trackState()

    }

    /**
     * Despite its name, this method reports under the remove constants ("payments>payees>remove",
     * "remove-payments"). The delete constants are used only by
     * trackDeletePaymentVerificationAndConfirmationState.
     */
    fun trackDeletePayeeState(
        name: String?,
        isFormView: Boolean? = null,
        isFormSubmit: Boolean? = null,
        stepNumber: Int
    ) {
        val pageAnalyticsData = PageAnalyticsData(
            hierarchy = APPLICATION_HIERARCHY_REMOVE_PAYMENT,
            name = name,
        )

        val formAnalyticsData = FormAnalyticsData(
            name = APPLICATION_SUBSECTION_REMOVE_PAYMENT_FORM_FLOW,
            stepName = name,
            stepNumber = stepNumber
        )

        val eventAnalyticsData = EventsAnalyticsData(
            isFormView = isFormView,
            isFormStep = true,
            isPageView = true,
            isFormSubmit = isFormSubmit
        )

        val conversionAnalyticsData = ConversionAnalyticsData(
            conversionEventName = EVENT_NAME_PAY_BILL
        )

        val analyticsStateData = AnalyticsStateData(
            page = pageAnalyticsData,
            events = eventAnalyticsData,
            form = formAnalyticsData,
            transaction = null,
            conversion = conversionAnalyticsData
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            analyticsStateData
        )
        globalTracking.trackState()
    }

    fun trackDeletePaymentVerificationAndConfirmationState(
        name: String?,
        stepNumber: Int
    ) {
        val pageAnalyticsData = PageAnalyticsData(
            hierarchy = APPLICATION_HIERARCHY_DELETE_PAYMENT,
            name = name
        )

        val formAnalyticsData = FormAnalyticsData(
            name = APPLICATION_SUBSECTION_DELETE_PAYMENT_FORM_FLOW,
            stepName = name,
            stepNumber = stepNumber
        )

        // Form view and form step are always true here. Page view and submit are never set, unlike
        // in the payee methods.
        val eventAnalyticsData = EventsAnalyticsData(
            isFormView = true,
            isFormStep = true
        )

        val conversionAnalyticsData = ConversionAnalyticsData(
            conversionEventName = EVENT_NAME_PAY_BILL
        )

        val analyticsStateData = AnalyticsStateData(
            page = pageAnalyticsData,
            events = eventAnalyticsData,
            form = formAnalyticsData,
            transaction = null,
            conversion = conversionAnalyticsData
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            analyticsStateData
        )
        globalTracking.trackState()
    }

    /**
     * This sends a page plus the fixed conversion, with events, form and transaction all null. The
     * caller provides both name and hierarchy, and either may be null.
     */
    fun trackBillPaymentLandingAndEditPayeeDetailsState(
        name: String?,
        hierarchy: String?
    ) {
        val pageAnalyticsData = PageAnalyticsData(
            hierarchy = hierarchy,
            name = name,
        )

        val conversionAnalyticsData = ConversionAnalyticsData(
            conversionEventName = EVENT_NAME_PAY_BILL
        )

        val analyticsStateData = AnalyticsStateData(
            page = pageAnalyticsData,
            events = null,
            form = null,
            transaction = null,
            conversion = conversionAnalyticsData
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            analyticsStateData
        )
        globalTracking.trackState()
    }

    /**
     * Only stepNumber and eventName are required. Every transaction field is optional and is used
     * only when id passes the check below.
     */
    fun trackBillPaymentNewPaymentStateData(
        name: String?,
        isFormView: Boolean? = null,
        isFormSubmit: Boolean? = null,
        isTransactionComplete: Boolean? = null,
        stepNumber: Int,
        id: String? = null,
        from: String? = null,
        to: String? = null,
        serviceFee: Double? = null,
        amount: Double? = null,
        units: Int? = null,
        frequency: String? = null,
        isExternal: Boolean? = null,
        eventName: String
    ) {
        val pageAnalyticsData = PageAnalyticsData(
            hierarchy = APPLICATION_HIERARCHY_NEW_PAYMENT,
            name = name
        )

        val eventsAnalyticsData = EventsAnalyticsData(
            isFormView = isFormView,
            isFormStep = true,
            isPageView = true,
            isFormSubmit = isFormSubmit,
            isTransactionComplete = isTransactionComplete
        )

        val formAnalyticsData = FormAnalyticsData(
            name = APPLICATION_SUBSECTION_NEW_PAYMENT_FORM_FLOW,
            stepName = name,
            stepNumber = stepNumber,
        )

        // The transaction block depends only on id. For example, amount = 25.0 with id = "" gives
        // a null transaction, so from, to, fee, amount, units, frequency and isExternal are all
        // dropped.
        val transactionAnalyticsData =
            if (StringUtils.isNotEmpty(id)) {
                // These arguments are positional, so their order must match the
                // TransactionAnalyticsData constructor. from and to are both String?, so swapping
                // them would still compile but would report the two fields reversed.
                TransactionAnalyticsData(
                    id,
                    from,
                    to,
                    serviceFee,
                    amount,
                    units,
                    frequency,
                    isExternal
                )
            } else {
                null
            }

        // The caller's eventName becomes the conversion name. If StringUtils.isNotEmpty rejects
        // it, no conversion block is sent, whereas the other state methods always send "pay_bill".
        val conversionAnalyticsData = if (
            StringUtils.isNotEmpty(eventName)
        ) {
            ConversionAnalyticsData(
                conversionEventName = eventName
            )
        } else {
            null
        }

        val analyticsStateData = AnalyticsStateData(
            page = pageAnalyticsData,
            events = eventsAnalyticsData,
            form = formAnalyticsData,
            transaction = transactionAnalyticsData,
            conversion = conversionAnalyticsData
        )

        globalTracking.addAnalyticsPayloadToStateMap(
            analyticsStateData
        )
        globalTracking.trackState()
    }

    /**
     * This sends only an interaction name. Like trackBillPaymentAction and
     * trackPayABillClickAction, it stages the payload with addAnalyticsPayloadToGlobalMap.
     */
    fun trackContextualInsightsClickAction(
       name:String
    ) {
        val interactionAnalyticsData = InteractionAnalyticsData(
            name = name,
        )
        val analyticsActionData = AnalyticsActionData(
            interaction = interactionAnalyticsData
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(analyticsActionData)
        globalTracking.trackAction()
    }

    /**
     * Unlike the other action methods, this one stages its payload with
     * addAnalyticsPayloadToActionMap. It also carries an events block next to the fixed
     * "link-to-pay" interaction.
     */
    fun trackActionLinkToPay() {
        val interactionAnalyticsData = InteractionAnalyticsData(
            name = ACTIONDATA_LINK_TO_PAY,
        )

        // fifth event flag set
        val eventsAnalyticsData = EventsAnalyticsData(
            null, null, null, null, true
        )

        val analyticsActionData = AnalyticsActionData(
            interaction = interactionAnalyticsData,
            events = eventsAnalyticsData
        )

        globalTracking.addAnalyticsPayloadToActionMap(analyticsActionData)
        globalTracking.trackAction()
    }

    /**
     * For example, pageName "landing" gives the interaction
     * "landing:edit-payee-details-dialog:dismiss", which is sent through trackBillPaymentAction.
     */
    fun trackEditPayeeDetailsDialogDismissTap(pageName: String) {
        trackBillPaymentAction("$pageName:edit-payee-details-dialog:dismiss")
    }

    /**
     * This is a general action helper: the interaction name is sent as given, with no prefix and
     * no events.
     */
    fun trackBillPaymentAction(
       interactionName:String
    ) {
        val interactionAnalyticsData = InteractionAnalyticsData(
            name = interactionName
        )
        val analyticsActionData = AnalyticsActionData(
            interaction = interactionAnalyticsData
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(analyticsActionData)
        globalTracking.trackAction()
    }

    /**
     * For example, brand "abc" gives the interaction "abc:olb:payee:pay-bill". The brand is put in
     * the name as given, with no check for empty values.
     */
    fun trackPayABillClickAction(
        brand: String
    ) {
        val interactionAnalyticsData = InteractionAnalyticsData(
            name = "$brand:olb:payee:$ACTIONDATA_PAY_A_BILL"
        )

        val analyticsActionData = AnalyticsActionData(
            interaction = interactionAnalyticsData
        )

        globalTracking.addAnalyticsPayloadToGlobalMap(analyticsActionData)
        globalTracking.trackAction()
    }

}
