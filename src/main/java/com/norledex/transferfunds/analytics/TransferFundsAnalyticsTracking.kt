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
 * Each call stages one payload in the global or state map, then fires a single track call that
 * sends it.
 */
class TransferFundsAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {

    /**
     * The interaction name is sent as given, with no prefix added.
     */
    fun trackTransferFundsAction(
        interactionName: String
    ) {
        // Payload must be staged before trackAction, or the action is sent without it.
        globalTracking.addAnalyticsPayloadToGlobalMap(
            payload = TransferFundsActionData(
                transferFundsAction = InteractionAnalyticsData(
                    pageName = interactionName
                )
            )
        )
        globalTracking.trackAction()
    }

    fun trackTransferFundsCashAdvanceBottomSheetAction(
        interactionName: String
    ) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            payload = TransferFundsActionData(
                transferFundsAction = InteractionAnalyticsData(
                    pageName = "cibc:olb:transfers:new:cash-advance:$interactionName"
                )
            )
        )
        globalTracking.trackAction()
    }

    fun trackTransferFundsQuickSelectAction(
        interactionName: String
    ){
        globalTracking.addAnalyticsPayloadToGlobalMap(
            payload = TransferFundsActionData(
                transferFundsAction = InteractionAnalyticsData(
                    pageName = "transfers:new:suggested-amount:$interactionName"
                )
            )
        )
        globalTracking.trackAction()
    }

    @Suppress("LongParameterList")
    fun trackTransferFundsState(
        pageHierarchy: String,
        pageName: String?,
    ){
        // Stages into the state map, unlike the action methods, which use the global map.
        globalTracking.addAnalyticsPayloadToStateMap(
            payload = TransferFundsStateData(
                pageData = PageAnalyticsData(
                    pageHierarchy = pageHierarchy,
                    pageName = pageName
                )
            )
        )
        globalTracking.trackState()
    }

    fun trackTransferFundsDetailsVerificationState(
        isFormView: Boolean? = null,
        name: String,
        formStepNumber: Int
    ) {
        // formFieldCompleted stays null unless the caller passes isFormView.
        globalTracking.addAnalyticsPayloadToStateMap(
            payload = TransferFundsDetailsVerificationStateData(
                eventsData = EventsAnalyticsData(
                    experienceLoad = true,
                    accountSelected = true,
                    formFieldCompleted = isFormView
                ),
                pageData = PageAnalyticsData(
                    pageHierarchy = "transfers>new",
                    pageName = name
                ),
                transferFundsData = FormAnalyticsData(
                    formName = "new-transfers",
                    formStep = formStepNumber,
                    formType = name
                )
            )
        )
        globalTracking.trackState()
    }

    fun trackTransferFundsCashAdvanceBottomSheetLoadState(){
        // Stages into the global map, yet is sent with trackState, not trackAction.
        globalTracking.addAnalyticsPayloadToGlobalMap(
            payload = TransferFundsCashAdvanceLoadData(
                pageData = PageAnalyticsData(
                    pageHierarchy = "transfers>new",
                    pageName = "cash-advance"
                ),
                eventsData = EventsAnalyticsData(experienceLoad = true),
                transferFundsData = FormAnalyticsData(
                    formName = "new-transfers",
                    formType = "cash-advance"
                ),
            )
        )
        globalTracking.trackState()
    }

    fun trackTransferFundsCashAdvanceFeeDownloadAction(fileName: String) {
        // Recorded as an action payload but sent with trackState, not trackAction.
        globalTracking.addAnalyticsPayloadToGlobalMap(
            payload = TransferFundsCashAdvanceFeeDownloadActionData(
                eventsData = EventsAnalyticsData(
                    documentDownload = true
                ),
                transferFundsAction = InteractionAnalyticsData(pageName = "new-transfers:cash-advance-fee:download"),
                transferFundsDownload = TransferFundsDownloadAnalyticsData(
                    downloadName = fileName,
                    downloadType = "pdf"
                )
            )
        )
        globalTracking.trackState()
    }

    @Suppress("LongParameterList")
    fun trackTransferFundsNewTransferConfirmationState(
        transfer: Transfer?,
        toAccount: Account,
        fromAccount: Account,
        isCrossBorder: Boolean
    ) {
        // The event flags and the step number 3 are fixed, whatever the transfer holds.
        globalTracking.addAnalyticsPayloadToStateMap(
            payload = TransferFundsNewTransferConfirmationStateData(
                eventsData = EventsAnalyticsData(
                    experienceLoad = true,
                    accountSelected = true,
                    accountCustomNickName = true,
                    dollarAmountEntered = if(isCrossBorder) true else null,
                    transferSuccess = true
                ),
                transferFundsData = FormAnalyticsData(
                    formName = "new-transfers",
                    formType = "confirmation",
                    formStep = 3
                ),
                pageData = PageAnalyticsData(
                    pageHierarchy = "transfers>new",
                    pageName = "confirmation"
                ),
                transactionData = TransferFundsTransactionAnalyticsData(
                    transactionId = transfer?.id?.lowercase(),
                    fromAccountSubCategory = fromAccount.categorization?.subCategory?.lowercase()?.replace("_", "-"),
                    fromAccountCategory = fromAccount.categorization?.category?.lowercase(),
                    fromAccountDomicile = fromAccount.categorization?.domicile?.lowercase(),
                    fromAccountCurrencyCode = if (isCrossBorder) transfer?.fromAccountCurrencyCode else null,
                    toAccountSubCategory = toAccount.categorization?.subCategory?.lowercase()?.replace("_", "-"),
                    toAccountCategory = toAccount.categorization?.category?.lowercase(),
                    toAccountDomicile = toAccount.categorization?.domicile?.lowercase(),
                    toAccountCurrencyCode = if (isCrossBorder) transfer?.toAccountCurrencyCode else null,
                    transactionFee = 0.0,
                    dollarAmountEntered = transfer?.amount?.toDouble(),
                    transactionQuantity = 1,
                    transactionFrequency = transfer?.frequency?.lowercase(),
                    payeeAdded = false
                )
            )
        )
        globalTracking.trackState()
    }
}
