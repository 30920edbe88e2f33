/*
 * Runs the replace-damaged-card flow for a Compose screen. Public methods launch coroutines on
 * viewModelScope, call ManageCardRepository, and turn each outcome into a ReplaceCardEvents value
 * passed to dispatchEvent. The companion's updateCardState maps each event to a function from the
 * old CardState to the new one, and it is handed to ComposeViewModel together with
 * CardState.default. evaluateDamageCardReplacement calls fetchAddressForReplaceDamagedCard itself
 * when no forced reissue is needed, and replaceCard performs the replacement. Each dialog flag is
 * set by a failure or result handler and cleared by a matching dismiss method that sends the same
 * event with false.
 */
package com.norledex.home.ui

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.extensions.applicationContext
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.models.contains
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.ebanking.integration.SessionInfo
import com.norledex.home.R
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents.CardForceReissueEvent
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents.CardLoadingEvent
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardAddressOutOfDateEvent
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardCompletedEvent
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardConfirmationEvent
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardIsLockedEvent
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardLaunchWebViewDateEvent
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardReplaceInProgressEvent
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardUnlockEvent
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardVerificationEvent
import com.norledex.home.ui.ReplaceCardViewModel.ReplaceCardEvents.ReplacedDefaultErrorEvent
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the dependencies. The injected sessionInfo supplies the customer email, while the
 * notification-bar account set is reached through BANKING.getSessionInfo().
 */
@HiltViewModel
@Keep
class ReplaceCardViewModel @Inject constructor(
    private val manageCardRepository: ManageCardRepository,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
    private val sessionInfo: SessionInfo,
) : ComposeViewModel<
        ReplaceCardViewModel.CardState,
        ReplaceCardViewModel.ReplaceCardEvents>(
    CardState.default,
    updateCardState) {

    /**
     * Immutable UI snapshot. Every change is made through copy in the companion's apply functions,
     * so fields an event does not name keep their previous values.
     */
    @Keep
    data class CardState(
        val isLoading: Boolean,
        val showAlert: Boolean,
        val showConfirmation: Boolean,
        val showReplaceDamagedCardVerification: Boolean,
        val replaceDamagedCardVerificationMessage: StringResource?,
        val showReplaceDamagedCardAddressOutOfDate: Boolean,
        val showReplaceCardIsLocked: Boolean,
        val showReplaceInProgress: Boolean,
        val address: String?,
        val accountId: String?
    ) {
        @Keep
        companion object {
            /**
             * Nothing shown, not loading, and no message, address or account id. The positional
             * arguments follow the declaration order above.
             */
            val default: CardState = CardState(
                false,
                false,
                false,
                false,
                null,
                false,
                false,
                false,
                null,
                null
            )
        }
    }

    /**
     * Each event carries only the fields its apply function writes. A flag of true shows the
     * matching dialog and false hides it.
     */
    @Keep
    sealed interface ReplaceCardEvents {
        data class CardForceReissueEvent(
            val address: String?,
            val showAlert: Boolean
        ) : ReplaceCardEvents

        data class ReplacedCardConfirmationEvent(
            val address: String?,
            val showConfirmation: Boolean
        ) : ReplaceCardEvents

        data class CardLoadingEvent(
            val isLoading: Boolean = false
        ) : ReplaceCardEvents

        data class ReplacedCardVerificationEvent(
            val address: String?,
            val showReplaceDamagedCardVerification: Boolean,
            val replaceDamagedCardVerificationMessage: StringResource?
        ) : ReplaceCardEvents

        data class ReplacedCardAddressOutOfDateEvent(
            val showReplaceDamagedCardAddressOutOfDate: Boolean
        ) : ReplaceCardEvents

        data class ReplacedCardReplaceInProgressEvent(
            val showReplaceInProgress: Boolean
        ) : ReplaceCardEvents

        data class ReplacedCardIsLockedEvent(
            val showReplaceCardIsLocked: Boolean
        ) : ReplaceCardEvents

        /**
         * The problems are not copied into CardState; for this event the reducer only clears
         * isLoading.
         */
        data class ReplacedDefaultErrorEvent(
            val problems: Problems
        ) : ReplaceCardEvents

        data class ReplacedCardUnlockEvent(
            val accountId: String
        ) : ReplaceCardEvents

        /**
         * The reducer leaves every field except isLoading as it was, so the URL and title reach
         * the screen only through the event itself.
         */
        data class ReplacedCardLaunchWebViewDateEvent(
            val url: String,
            val title: String
        ) : ReplaceCardEvents

        /**
         * For this event the reducer returns the same state object, so even isLoading is left
         * unchanged.
         */
        data class ReplacedCardCompletedEvent(
            val cardReplaced: Boolean
        ) : ReplaceCardEvents
    }

    //<editor-fold desc="region-Update State">

    @Keep
    companion object {
        /**
         * Picks a transform by the event's type and returns it without touching any state. For
         * example, ReplacedCardUnlockEvent("A1") yields a function that turns CardState.default
         * into a copy with accountId "A1" and isLoading false. The when is exhaustive over the
         * sealed interface, so a new event type will not compile until it gets a branch here.
         */
        val updateCardState: (ReplaceCardEvents) -> ((CardState) -> CardState) = {
            when (it) {
                is CardForceReissueEvent -> { state -> applyForceReissueEvent(it, state) }
                is ReplacedCardConfirmationEvent -> { state -> applyConfirmationEvent(it, state) }
                is CardLoadingEvent -> { state -> applyLoadingEvent(it, state) }
                is ReplacedCardVerificationEvent -> { state -> applyVerificationEvent(it, state) }
                is ReplacedCardAddressOutOfDateEvent -> { state -> applyAddressOutOfDateEvent(it, state) }
                is ReplacedCardReplaceInProgressEvent -> { state -> applyReplaceInProgressEvent(it, state) }
                is ReplacedCardIsLockedEvent -> { state -> applyCardIsLockedEvent(it, state) }
                is ReplacedDefaultErrorEvent -> ::copyCardStateUnchanged
                is ReplacedCardUnlockEvent -> { state -> applyUnlockEvent(it, state) }
                is ReplacedCardLaunchWebViewDateEvent -> ::copyCardState
                is ReplacedCardCompletedEvent -> ::keepCardState
            }
        }


        //region Apply Events Per Branch
        internal fun applyForceReissueEvent(event: CardForceReissueEvent, state: CardState): CardState {
            // Also overwrites the address, so the dismiss call, which passes null, clears it.
            return state.copy(isLoading = false, showAlert = event.showAlert, address = event.address)
        }

        /**
         * confirmOkClicked passes a null address here, so closing the confirmation also clears the
         * stored address.
         */
        internal fun applyConfirmationEvent(event: ReplacedCardConfirmationEvent, state: CardState): CardState {
            return state.copy(isLoading = false, showConfirmation = event.showConfirmation, address = event.address)
        }

        internal fun applyLoadingEvent(event: CardLoadingEvent, state: CardState): CardState {
            // Changes only isLoading. Every other apply function except keepCardState forces it
            // back to false.
            return state.copy(isLoading = event.isLoading)
        }

        internal fun applyVerificationEvent(
            event: ReplacedCardVerificationEvent,
            state: CardState
        ): CardState {
            // Writes the message even when it is null, so dismissing with (null, false, null)
            // clears the flag, message and address together.
            return state.copy(
                isLoading = false,
                showReplaceDamagedCardVerification = event.showReplaceDamagedCardVerification,
                replaceDamagedCardVerificationMessage = event.replaceDamagedCardVerificationMessage,
                address = event.address
            )
        }

        internal fun applyAddressOutOfDateEvent(
            event: ReplacedCardAddressOutOfDateEvent,
            state: CardState
        ): CardState {
            return state.copy(
                isLoading = false,
                showReplaceDamagedCardAddressOutOfDate = event.showReplaceDamagedCardAddressOutOfDate
            )
        }

        internal fun applyReplaceInProgressEvent(
            event: ReplacedCardReplaceInProgressEvent,
            state: CardState
        ): CardState {
            return state.copy(isLoading = false, showReplaceInProgress = event.showReplaceInProgress)
        }

        internal fun applyCardIsLockedEvent(event: ReplacedCardIsLockedEvent, state: CardState): CardState {
            return state.copy(isLoading = false, showReplaceCardIsLocked = event.showReplaceCardIsLocked)
        }

        /**
         * Only isLoading changes, and it is set to false.
         */
        internal fun copyCardStateUnchanged(state: CardState): CardState {
            return state.copy(isLoading = false)
        }

        internal fun applyUnlockEvent(event: ReplacedCardUnlockEvent, state: CardState): CardState {
            return state.copy(isLoading = false, accountId = event.accountId)
        }

        internal fun keepCardState(state: CardState): CardState {
            // Returns the same instance, so no field changes.
            return state
        }

        internal fun copyCardState(state: CardState): CardState {
            return state.copy(isLoading = false)
        }
        //endregion
    }
    //</editor-fold>

    private fun handleAddressNotFound() {
        dispatchEvent(ReplacedCardAddressOutOfDateEvent(true))
    }

    private fun handleCardLockedError() {
        dispatchEvent(ReplacedCardIsLockedEvent(true))
    }

    private fun handleInProgressError() {
        dispatchEvent(ReplacedCardReplaceInProgressEvent(true))
    }

    /**
     * Passes on the Problems from the Left side; as the reducer shows, they are not stored in
     * state.
     */
    private fun handleDefaultError(error: Either.Left<Problems>) {
        dispatchEvent(
            ReplacedDefaultErrorEvent(error.error)
        )
    }

    private suspend fun showForceReissueAlert(address: String) {
        dispatchEvent(CardForceReissueEvent(address, true))
    }

    /**
     * messageResId is the message already chosen by fetchAddressForReplaceDamagedCard, so the
     * flag-dependent wording is kept on the failure path.
     */
    private suspend fun handleAddressFetchError(messageResId: Int) {
        // Without an address, the verification is shown with an empty one
        dispatchEvent(
            ReplacedCardVerificationEvent(
                "",
                true,
                StringResource(messageResId, "")
            )
        )
    }

    /**
     * Stores the address and also formats it into the flag-specific message shown in the
     * verification dialog.
     */
    private suspend fun sendCanadaPostStrikeEmail(email: String, address: String) {
        dispatchEvent(
            ReplacedCardVerificationEvent(
                address,
                true,
                StringResource(
                    R.string.replacedamagedcard_verification_description_canada_post_strike_without_email,
                    address
                )
            )
        )
    }

    /**
     * Ends loading, then opens the confirmation with the address that was given to replaceCard.
     */
    private suspend fun onCardReplaced(address: String?) {
        dispatchEvent(CardLoadingEvent(false))
        dispatchEvent(ReplacedCardConfirmationEvent(address, true))
    }

    private suspend fun onReplaceCardError(error: Either.Left<Problems>) {
        dispatchEvent(CardLoadingEvent(false))
        dispatchEvent(
            ReplacedDefaultErrorEvent(error.error)
        )
    }

    /**
     * Reached for a result that is neither Right nor Left. It skips the confirmation and goes
     * straight to completion.
     */
    private suspend fun onReplaceCardUnknown() {
        dispatchEvent(CardLoadingEvent(false))
        dispatchEvent(ReplacedCardCompletedEvent(true))
    }

    @Suppress("UNCHECKED_CAST")
    private fun getReplaceDamagedCardNotificationBarAccountIds(): MutableSet<String> {
        // Session key for the set of account ids.
        val KEY_REPLACE_DAMAGED_CARD_NOTIFICATION_BAR_ACCOUNT_IDS =
            "KEY_REPLACE_DAMAGED_CARD_NOTIFICATION_BAR_ACCOUNT_IDS"
        // Reads the set from the session. When it is absent, a new empty HashSet is stored under
        // the key and returned, so the caller's add goes into the instance just handed to
        // addToSession. The cast is unchecked, so a value under this key that is not a MutableSet
        // would throw ClassCastException.
        return BANKING.getSessionInfo()
            .getFromSession(KEY_REPLACE_DAMAGED_CARD_NOTIFICATION_BAR_ACCOUNT_IDS) as MutableSet<String>?
            ?: HashSet<String>().also {
                BANKING.getSessionInfo()
                    .addToSession(
                        KEY_REPLACE_DAMAGED_CARD_NOTIFICATION_BAR_ACCOUNT_IDS,
                        it
                    )
            }
    }


    /**
     * Hides the confirmation and clears the address, then dispatches completion, whose reducer
     * leaves state as it is.
     */
    fun confirmOkClicked() {
        viewModelScope.launch {
            dispatchEvent(
                ReplacedCardConfirmationEvent(
                    null, false
                )
            )
            dispatchEvent(
                ReplacedCardCompletedEvent(true)
            )
        }
    }


    /**
     * Hides the forced-reissue alert and clears the stored address.
     */
    fun dismissForceReissueAlert() {
        viewModelScope.launch {
            dispatchEvent(
                CardForceReissueEvent(
                    null,
                    false
                )
            )

        }
    }

    fun dismissReplaceAddressOutOfDateAlert() {
        viewModelScope.launch {
            dispatchEvent(
                ReplacedCardAddressOutOfDateEvent(
                    false
                )
            )
        }
    }

    fun dismissReplaceCardLockedAlert() {
        viewModelScope.launch {
            dispatchEvent(
                ReplacedCardIsLockedEvent(
                    false
                )
            )
        }
    }

    /**
     * Besides hiding the alert, this dismissal also dispatches completion.
     */
    fun dismissReplaceInProgressAlert() {
        viewModelScope.launch {
            dispatchEvent(
                ReplacedCardReplaceInProgressEvent(
                    false
                )
            )
            dispatchEvent(
                ReplacedCardCompletedEvent(true)
            )
        }
    }

    /**
     * Hides the verification dialog and clears its message and address.
     */
    fun dismissReplaceVerificationAlert() {
        viewModelScope.launch {
            dispatchEvent(ReplacedCardVerificationEvent(null, false, null))
        }
    }

    /**
     * Shows loading before the repository call. Each later branch dispatches an event whose
     * reducer sets isLoading back to false.
     */
    fun evaluateDamageCardReplacement(accountId: String) {
        viewModelScope.launch {
            dispatchEvent(CardLoadingEvent(true))
            manageCardRepository.damageCardEvaluate(accountId)?.let { response ->
                when (response) {
                    is Either.Right -> {
                        // Only true shows the alert; false and null both go on to the address
                        // fetch.
                        when (response.value.forceReissue) {
                            true -> {
                                // Formats the first address in the response, or uses an empty
                                // string when the list, its first entry or the address is missing.
                                val address = response.value.addressPhoneInfos?.firstOrNull()
                                    ?.address?.formattedAddress() ?: ""
                                viewModelScope.launch {
                                    showForceReissueAlert(address)
                                }

                            }

                            else -> {
                                // Starts its own coroutine and dispatches CardLoadingEvent(true)
                                // again, so loading stays on until the address result arrives.
                                fetchAddressForReplaceDamagedCard()
                            }
                        }
                    }

                    is Either.Left -> {
                        // Error codes are checked in this order, so Problems containing both
                        // "5734" and "5817" leads only to the address-out-of-date dialog.
                        when {
                            response.error.contains("5734") -> {

                                viewModelScope.launch {
                                    handleAddressNotFound()
                                }
                            }

                            response.error.contains("5817") -> {

                                viewModelScope.launch {
                                    handleCardLockedError()
                                }
                            }

                            response.error.contains("5821") -> {

                                viewModelScope.launch {
                                    handleInProgressError()
                                }
                            }

                            else -> {

                                // Any other error becomes ReplacedDefaultErrorEvent, which only
                                // clears isLoading.
                                viewModelScope.launch {
                                    handleDefaultError(response)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun fetchAddressForReplaceDamagedCard() {
        viewModelScope.launch {
            dispatchEvent(CardLoadingEvent(true))
            // The message is chosen once, before the request, and the error branch reuses it.
            val message = if (featureCheckerUseCase("CanadaPostStrike")) {
                R.string.replacedamagedcard_verification_description_canada_post_strike_without_email
            } else {
                R.string.replacedamagedcard_verification_description
            }

            manageCardRepository.getAddressForReplaceDamageCard()?.let { addressResponse ->
                when (addressResponse) {

                    is Either.Right -> {
                        // Uses the same first-entry-or-empty rule as the evaluation step.
                        val address = addressResponse.value?.firstOrNull()
                            ?.address?.formattedAddress() ?: ""
                        val customerEmail = sessionInfo.user?.customerEmail

                        // The flag is checked again here. When it is on but the email is null or
                        // empty, the else branch runs and still uses the flag-specific message
                        // chosen above.
                        if (featureCheckerUseCase("CanadaPostStrike") && !customerEmail.isNullOrEmpty()) {
                            viewModelScope.launch {
                                sendCanadaPostStrikeEmail(customerEmail, address)
                            }
                        } else {
                            val stringResource = StringResource(
                                message,
                                address
                            )
                            dispatchEvent(
                                ReplacedCardVerificationEvent(
                                    address,
                                    true,
                                    stringResource
                                )
                            )
                        }
                    }

                    is Either.Left -> {
                        // On failure the chosen message is shown with an empty address.
                        viewModelScope.launch {
                            handleAddressFetchError(message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both the web view URL and its title come from string resources. The reducer only clears
     * isLoading for this event.
     */
    fun onReplaceVerificationChangeAddress() {
        viewModelScope.launch {
            val webViewUrl =
                applicationContext.getString(R.string.dsr_lock_unlock_card_change_address)
            val webViewTitle =
                applicationContext.getString(R.string.systemaccess_customerservices_drawer)

            dispatchEvent(ReplacedCardLaunchWebViewDateEvent(webViewUrl, webViewTitle))
        }
    }

    /**
     * The address is not sent to the repository; it is only passed on to the confirmation dialog.
     */
    fun replaceCard(accountId: String, address: String?) {
        viewModelScope.launch {
            dispatchEvent(CardLoadingEvent(true))
            manageCardRepository.replaceDamagedCard(accountId).let { result ->
                when (result) {
                    is Either.Right -> {
                        viewModelScope.launch {
                            onCardReplaced(address)
                        }
                        // Records the account in the session set, and only after a successful
                        // replacement.
                        getReplaceDamagedCardNotificationBarAccountIds().add(accountId)
                    }

                    is Either.Left -> {
                        viewModelScope.launch {
                            onReplaceCardError(result)
                        }
                    }

                    else -> {
                        viewModelScope.launch {
                            onReplaceCardUnknown()
                        }
                    }
                }
            }
        }
    }


    /**
     * Stores the account id in state and clears loading, without calling the repository.
     */
    fun unlockReplaceCard(accountId: String) {
        viewModelScope.launch {
            dispatchEvent(ReplacedCardUnlockEvent(accountId))
        }
    }
}
