/*
 * AlertsEventReducer turns one AlertsEvents value into a state-update function: given the current
 * AlertsState, it returns a copy with exactly one field replaced. The caller must pair each event
 * with the index of its branch, because each branch casts the event to one specific subtype before
 * reading from it. The input state is never changed; every call yields a new state with all other
 * fields carried over from currentState.
 */
package com.norledex.alerts.ui

import com.norledex.alerts.ui.AlertsViewModel.AlertsEvents
import com.norledex.alerts.ui.AlertsViewModel.AlertsState

// Each index copies the state with the single field carried by one event kind.
class AlertsEventReducer(
    private val events: AlertsEvents,
    private val index: Int
) : Function1<AlertsState, AlertsState> {
    /**
     * The index picks the branch and the cast picks the field, so a mismatched pair (for example
     * index 3 with an AlertError event) throws ClassCastException. Any index outside 0..21,
     * including negatives such as -1 or values such as 22, falls through to the else branch and is
     * read as DeepLinkToCategoryConsumed.
     */
    override fun invoke(currentState: AlertsState): AlertsState = when (index) {
        0 -> currentState.copy(
            isSaveSuccessBannerVisible = (events as AlertsEvents.ShowSaveSuccessBanner).isSaveSuccessBannerVisible
        )
        1 -> currentState.copy(
            detailsChanged = (events as AlertsEvents.AlertDetailsChanged).detailsChanged
        )
        2 -> currentState.copy(
            selectedAlertCategoryGroup = (events as AlertsEvents.AlertCategoryLoaded).selectedAlertCategoryGroup
        )
        3 -> currentState.copy(
            infoIconString = (events as AlertsEvents.AlertInfoIconClicked).infoIconString
        )
        // Unlike most branches, this one does not copy a field straight from the event; it reads
        // showChat from the nested chatState.
        4 -> currentState.copy(
            isChatAvailable = (events as AlertsEvents.AlertChatAvailabilityState).chatState.showChat
        )
        5 -> currentState.copy(
            deeplinkPurposeCode = (events as AlertsEvents.AlertDeeplinkPurposeCode).deeplinkPurposeCode
        )
        6 -> currentState.copy(
            specialSelectedAlertCategoryGroup = (events as AlertsEvents.AlertInsightSpecialCategoryLoaded).specialSelectedAlertCategoryGroup
        )
        7 -> currentState.copy(
            problems = (events as AlertsEvents.AlertError).problems
        )
        // The event's individualAlertData is stored under a differently named state field,
        // selectedIndividualAlert.
        8 -> currentState.copy(
            selectedIndividualAlert = (events as AlertsEvents.IndividualAlertLoaded).individualAlertData
        )
        9 -> currentState.copy(
            isAlertSubscriptionActionSuccess = (events as AlertsEvents.SaveAlertActionSuccess).isAlertSubscriptionActionSaveSuccess
        )
        10 -> currentState.copy(
            alertOnStatus = (events as AlertsEvents.AlertLandingLoaded).alertOnStatus
        )
        11 -> currentState.copy(
            isAlertReferenceDataLoadedSuccess = (events as AlertsEvents.AlertReferenceDataSuccess).isAlertReferenceDataLoadedSuccess
        )
        12 -> currentState.copy(
            alertReferenceData = (events as AlertsEvents.AlertReferenceDataLoaded).alertReferenceData
        )
        13 -> currentState.copy(
            isUpdateUserProfileReturn = (events as AlertsEvents.UpdateUserProfileReturn).isUpdateUserProfileReturn
        )
        14 -> currentState.copy(
            loading = (events as AlertsEvents.AlertEventLoader).loading
        )
        15 -> currentState.copy(
            eStatementInfo = (events as AlertsEvents.AlertEventEStatements).eStatementInfo
        )
        16 -> currentState.copy(
            balanceAlertInfo = (events as AlertsEvents.AlertBalanceSpecialCategoryLoaded).balanceAlertInfo
        )
        17 -> currentState.copy(
            isIndividualSelectedAlertMasterSwitchOn = (events as AlertsEvents.IndividualSelectedAlertMasterSwitchToggled).isIndividualSelectedAlertMasterSwitchOn
        )
        18 -> currentState.copy(
            showLowBalanceAlertDialog = (events as AlertsEvents.AlertLowBalanceShowDialog).showLowBalanceAlertDialog
        )
        19 -> currentState.copy(
            individualSelectedAlertSpendCategory = (events as AlertsEvents.IndividualSelectedAlertSpendCategoryChanged).individualSelectedAlertSpendCategory
        )
        // amountFieldValue from the event becomes the state's individualSelectedAlertAmountField.
        20 -> currentState.copy(
            individualSelectedAlertAmountField = (events as AlertsEvents.IndividualSelectedAlertAmountFieldChanged).amountFieldValue
        )
        21 -> currentState.copy(
            individualSelectedAlertDeliveryChannelsList = (events as AlertsEvents.IndividualSelectedAlertDeliveryChannelsChanged).listOfDeliveryChannels
        )
        else -> currentState.copy(
            isDeepLinkConsumed = (events as AlertsEvents.DeepLinkToCategoryConsumed).deepLinkConsumed
        )
    }
}
