/*
 * Builds analytics payloads for the transfer-funds screens and hands them to a shared tracking
 * package, then fires an action or state call. Action methods put the payload in the global map
 * and call trackAction. Most state methods put the payload in the state map and call trackState.
 * Because the track calls take no argument, each payload must be added before its track call. The
 * last four methods only feed fixed names or step values into trackTransferFundsAction or
 * trackTransferFundsDetailsVerificationState.
 */
package com.norledex.transferfunds.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.FormAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.ebanking.models.Account
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsData.TransferFundsActionData
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsData.TransferFundsCashAdvanceFeeDownloadActionData
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsData.TransferFundsCashAdvanceLoadData
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsData.TransferFundsDetailsVerificationStateData
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsData.TransferFundsDownloadAnalyticsData
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsData.TransferFundsNewTransferConfirmationStateData
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsData.TransferFundsStateData
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsData.TransferFundsTransactionAnalyticsData
import com.norledex.transferfunds.data.model.Transfer

/**
 * Each instance creates its own GlobalAnalyticsTrackingPackage unless one is passed in, and every
 * method below reports through that single object.
 */
class TransferFundsAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {

    /**
     * The name is used exactly as given. The helper methods near the end build full names and
     * route them through here.
     */
    fun trackTransferFundsAction(
        interactionName: String
    ) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            TransferFundsActionData(
                interaction = InteractionAnalyticsData(
                    name = interactionName
                )
            )
        )
        globalTracking.trackAction()
    }

    /**
     * Only the last segment of the interaction name comes from the caller. For example, "close"
     * gives a name ending in ":cash-advance:close".
     */
    fun trackTransferFundsCashAdvanceBottomSheetAction(
        interactionName: String
    ) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            TransferFundsActionData(
                interaction = InteractionAnalyticsData(
                    name = "cibc:olb:transfers:new:cash-advance:$interactionName"
                )
            )
        )
        globalTracking.trackAction()
    }

    /**
     * Appends the caller's value to the suggested-amount path. For example, "25" gives
     * "transfers:new:suggested-amount:25".
     */
    fun trackTransferFundsQuickSelectAction(
        interactionName: String
    ){
        globalTracking.addAnalyticsPayloadToGlobalMap(
            TransferFundsActionData(
                interaction = InteractionAnalyticsData(
                    name = "transfers:new:suggested-amount:$interactionName"
                )
            )
        )
        globalTracking.trackAction()
    }

    /**
     * Both values pass through unchanged, so a null pageName reaches the page data as null.
     */
    @Suppress("LongParameterList")
    fun trackTransferFundsState(
        pageHierarchy: String,
        pageName: String?,
    ){
        globalTracking.addAnalyticsPayloadToStateMap(
            TransferFundsStateData(
                page = PageAnalyticsData(
                    pageHierarchy = pageHierarchy,
                    pageName = pageName
                )
            )
        )
        globalTracking.trackState()
    }

    /**
     * The same name fills both the page name and the form step name. The page hierarchy and form
     * name are fixed, and isFormView stays null unless the caller sets it.
     */
    fun trackTransferFundsDetailsVerificationState(
        isFormView: Boolean? = null,
        name: String,
        formStepNumber: Int
    ) {
        // Both page view and form step are always true here, whatever the caller passes.
        globalTracking.addAnalyticsPayloadToStateMap(
            TransferFundsDetailsVerificationStateData(
                events = EventsAnalyticsData(
                    isPageView = true,
                    isFormStep = true,
                    isFormView = isFormView
                ),
                page = PageAnalyticsData(
                    pageHierarchy = "transfers>new",
                    pageName = name
                ),
                form = FormAnalyticsData(
                    name = "new-transfers",
                    stepNumber = formStepNumber,
                    stepName = name
                )
            )
        )
        globalTracking.trackState()
    }

    /**
     * Unlike the other form payloads, this one sets no step number.
     */
    fun trackTransferFundsCashAdvanceBottomSheetLoadState(){
        globalTracking.addAnalyticsPayloadToGlobalMap(
            TransferFundsCashAdvanceLoadData(
                page = PageAnalyticsData(
                    pageHierarchy = "transfers>new",
                    pageName = "cash-advance"
                ),
                events = EventsAnalyticsData(isPageView = true),
                form = FormAnalyticsData(
                    name = "new-transfers",
                    stepName = "cash-advance"
                ),
            )
        )
        globalTracking.trackState()
    }

    /**
     * The file type is always "pdf", whatever extension fileName has.
     */
    fun trackTransferFundsCashAdvanceFeeDownloadAction(fileName: String) {
        // Recorded as an action payload and sent with trackAction.
        globalTracking.addAnalyticsPayloadToGlobalMap(
            TransferFundsCashAdvanceFeeDownloadActionData(
                events = EventsAnalyticsData(
                    isDownload = true
                ),
                interaction = InteractionAnalyticsData(name = "new-transfers:cash-advance-fee:download"),
                download = TransferFundsDownloadAnalyticsData(
                    filename = fileName,
                    filetype = "pdf"
                )
            )
        )
        globalTracking.trackAction()
    }

    /**
     * The transfer may be null. In that case the id, amount, frequency and both currencies come
     * out null, while the account fields still come from each account's categorization.
     */
    @Suppress("LongParameterList")
    fun trackTransferFundsNewTransferConfirmationState(
        transfer: Transfer?,
        toAccount: Account,
        fromAccount: Account,
        isCrossBorder: Boolean
    ) {
        // Sub-categories are lowercased and underscores become hyphens, so "ABC_DEF" becomes
        // "abc-def". The currency codes and the currency-exchange flag are set only when
        // isCrossBorder is true; otherwise they are null rather than false. The service fee, units
        // and isexternal values are constants. Step 3 follows the verification step, which is step
        // 2.
        globalTracking.addAnalyticsPayloadToStateMap(
            TransferFundsNewTransferConfirmationStateData(
                events = EventsAnalyticsData(
                    isPageView = true,
                    isFormStep = true,
                    isFormSubmit = true,
                    isCurrencyExTransaction = if(isCrossBorder) true else null,
                    isTransactionComplete = true
                ),
                form = FormAnalyticsData(
                    name = "new-transfers",
                    stepName = "confirmation",
                    stepNumber = 3
                ),
                page = PageAnalyticsData(
                    pageHierarchy = "transfers>new",
                    pageName = "confirmation"
                ),
                transaction = TransferFundsTransactionAnalyticsData(
                    id = transfer?.id?.lowercase(),
                    from = fromAccount.categorization?.subCategory?.lowercase()?.replace("_", "-"),
                    fromCategory = fromAccount.categorization?.category?.lowercase(),
                    fromDomicile = fromAccount.categorization?.domicile?.lowercase(),
                    fromCurrency = if (isCrossBorder) transfer?.fromAccountCurrencyCode else null,
                    to = toAccount.categorization?.subCategory?.lowercase()?.replace("_", "-"),
                    toCategory = toAccount.categorization?.category?.lowercase(),
                    toDomicile = toAccount.categorization?.domicile?.lowercase(),
                    toCurrency = if (isCrossBorder) transfer?.toAccountCurrencyCode else null,
                    servicefee = 0.0,
                    amount = transfer?.amount?.toDouble(),
                    units = 1,
                    frequency = transfer?.frequency?.lowercase(),
                    isexternal = false
                )
            )
        )
        // Called only after the state payload has been stored, so this state call covers the
        // confirmation payload.
        globalTracking.trackState()
    }

    /**
     * The transactions link of the closing page: the interaction name carries the transfer type,
     * its frequency and whether the pay card was shown.
     */
    fun trackClosingTransactionPageLinksAnalytics(
        transitionWithCacheCard: Boolean,
        transferMode: String,
        transferType: String
    ) {
        // Only transferMode is lowercased, and the pay-card suffix is added only when the flag is
        // true. For example, type "new", mode "Recurring" and true give
        // "transfers:new:recurring:view-transactions:pay-card".
        trackTransferFundsAction(
            "transfers:$transferType:${transferMode.lowercase()}:view-transactions" +
                if (transitionWithCacheCard) ":pay-card" else ""
        )
    }

    /**
     * Cross-border transfers get their own segment, so the two confirmations are reported under
     * different names.
     */
    fun triggerTransferConfirmationSheetActionAnalytics(isCrossBorder: Boolean) {
        trackTransferFundsAction(
            if (isCrossBorder) "transfers:new:crossborder:confirm" else "transfers:new:confirm"
        )
    }

    /**
     * Reported as an action with a fixed name; no state payload is sent.
     */
    fun trackTransferConfirmationSheetCancelled() {
        trackTransferFundsAction("transfers:new:decline")
    }

    /**
     * Reports the verification page as form step 2 with a form view. The confirmation state later
     * reports step 3.
     */
    fun trackTransferFundsVerificationConfirmed() {
        trackTransferFundsDetailsVerificationState(isFormView = true, name = "verification", formStepNumber = 2)
    }
}
