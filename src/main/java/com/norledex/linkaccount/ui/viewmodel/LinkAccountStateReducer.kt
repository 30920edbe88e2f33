/*
 * Turns one link-account event into a function from the old LinkAccountState to the next one. Each
 * instance holds an event plus an integer kind. invoke picks a branch by that kind, casts the
 * event to the matching subtype, and returns a copy of the state in which only that event's fields
 * change.
 */
package com.norledex.linkaccount.ui.viewmodel

import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountEvents
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountEvents.ChatAvailabilityState
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountEvents.LinkAccountInitialError
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountEvents.LinkAccountLinkingError
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountEvents.LinkAccountLoadingConfirmSlot
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountEvents.LinkAccountLoadingData
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountEvents.LinkAccountSuccess
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountEvents.LinkableAccountsDataFullyFormatted
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountEvents.Navigation
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.LinkAccountState

/**
 * Applies [event] to a state; [eventKind] tells which event subtype [event] is.
 */
class LinkAccountStateReducer(val event: LinkAccountEvents, val eventKind: Int): (LinkAccountState) -> LinkAccountState {
    /**
     * The given state is never changed: each branch calls copy, so fields the branch does not name
     * keep their old values in the returned state.
     */
    override fun invoke(linkAccountState: LinkAccountState): LinkAccountState {
        // The kind must match the event's runtime type: 0 LinkAccountLoadingData, 1
        // LinkAccountLoadingConfirmSlot, 2 LinkAccountInitialError, 3 LinkAccountLinkingError, 4
        // ChatAvailabilityState, 5 LinkableAccountsDataFullyFormatted, 6 LinkAccountSuccess, and
        // any other value Navigation. A mismatch, for example kind 3 with a Navigation event,
        // makes the cast throw ClassCastException.
        return when (eventKind) {
            0 -> with(linkAccountState ) {  copy(
                loadingFetchLinkAccountData = (event as LinkAccountLoadingData).loading
            )}

            1 -> with(linkAccountState ) {  copy(
                loadingConfirmSlot = (event as LinkAccountLoadingConfirmSlot).loading
            )}

            // The code and message always come from the event, but a null formatted-data field
            // keeps the current linkableAccountFormatted instead of clearing it.
            2 -> with(linkAccountState ) {  copy(
                    initialErrorCode = (event as LinkAccountInitialError).initialErrorCode,
                    initialErrorMessage = (event as LinkAccountInitialError).initialErrorMessage,
                    linkableAccountFormatted = (event as LinkAccountInitialError).linkAccountFullFormattedData ?: linkableAccountFormatted
                )}

            3 -> with(linkAccountState ) {  copy(
                    linkingErrorCode = (event as LinkAccountLinkingError).errorCode,
                    linkingErrorMessage = (event as LinkAccountLinkingError).errorMessage
                )}

            4 -> with(linkAccountState ) { copy(
                    isChatAvailable = (event as ChatAvailabilityState).chatState.showChat
                )}

            // All four account collections are replaced together with the event's values, with no
            // fallback to the old ones.
            5 -> with(linkAccountState)  {  copy(
                    linkableAccountFormatted = (event as LinkableAccountsDataFullyFormatted).linkAccountFullFormattedData,
                    unlinkedCreditCardAccounts = (event as LinkableAccountsDataFullyFormatted).unLinkedCreditCardAccounts,
                    linkedCreditCardsMap = (event as LinkableAccountsDataFullyFormatted).linkedCreditCardsMap,
                    unLinkedCreditCardsMap = (event as LinkableAccountsDataFullyFormatted).unLinkedCreditCardsMap,
                ) }

            6 -> with(linkAccountState) {  copy(
                    isLinkSuccess = (event as LinkAccountSuccess).isLinkSuccess
                )}

            else -> with(linkAccountState){ copy(
                    navigationDestination = (event as Navigation).navigationDestination
                )}
        }
    }
}
