/*
 * Drives a transaction verification screen by turning user actions into state-flow updates,
 * repository calls and analytics events. The caller fills the display fields through loadData and
 * supplies the token holder through setTransactionData. Confirm and reject both send the uuid from
 * the UI state plus that token to confirmTransaction, set isLoading true before the call and false
 * after it, then publish a navigation target. A timer's remaining time is mirrored into a
 * StateFlow that keeps the isExpired flag current, and a separate boolean flow signals a move to
 * regular sign-on.
 */
package com.norledex.threeds.ui.screens.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.threeds.analytics.ThreeDsAnalytics
import com.norledex.threeds.data.repository.ThreeDsRepository
import com.norledex.threeds.ui.screens.TransactionData
import com.norledex.threeds.ui.utils.TimerUtil
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VerificationViewModel @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val threeDsRepository: ThreeDsRepository,
    private val threeDsAnalytics: ThreeDsAnalytics,
    timerUtil: TimerUtil
) : ViewModel() {
    /**
     * Status strings passed as the first argument to confirmTransaction: the confirm button sends
     * approved, and the positive choice in the reject alert sends declined.
     */
    companion object {
        const val TRANSACTION_STATUS_APPROVED = "approved"
        const val TRANSACTION_STATUS_DECLINED = "declined"
    }

    /**
     * Stays null until setTransactionData is called, and while it is null both requests send an
     * empty token.
     */
    private var transactionData: TransactionData? = null

    private val mutableUiState: MutableStateFlow<VerificationViewModelState> = MutableStateFlow(
        VerificationViewModelState()
    )

    val uiState: StateFlow<VerificationViewModelState> = mutableUiState.asStateFlow()

    /**
     * Starts at None and keeps the latest target, so a new collector receives it immediately,
     * while emitting a value equal to the current one does not notify collectors again.
     */
    private val mutableNavigationEvent: MutableStateFlow<VerificationScreenEvent.Navigate> =
        MutableStateFlow(VerificationScreenEvent.Navigate.None)
    val navigationEvent: StateFlow<VerificationScreenEvent.Navigate> = mutableNavigationEvent.asStateFlow()

    private val mutableMoveToRegularSignOn: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * In the shown code this flag is only ever set to true, either by moveToRegularSignOn or by
     * the expired-dialog button, and nothing resets it.
     */
    val moveToRegularSignOn: StateFlow<Boolean> = mutableMoveToRegularSignOn

    /**
     * The timer's LiveData is collected eagerly in viewModelScope from construction on, and the
     * flow reads 0 until the timer first emits.
     */
    val remainingTime: StateFlow<Long> = timerUtil.remainingTime.asFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = 0L
    )

    init {
        viewModelScope.launch {
            remainingTime.collectLatest {
                // Any value at or below zero marks the state expired, so with the initial 0 the
                // screen starts out expired; a later value of 30 makes it false, and 0 makes it
                // true again.
                mutableUiState.update { state -> state.copy(isExpired = it <= 0L) }
            }
        }
    }

    fun loadData(merchantName: String, transactionAmount: String, uuid: String) {
        mutableUiState.update { uiState ->
            uiState.copy(merchantName = merchantName, transactionAmount = transactionAmount, uuid = uuid)
        }
    }

    fun moveToRegularSignOn() {
        mutableMoveToRegularSignOn.value = true
    }

    /**
     * Only Action variants do work, and the Navigate variants fall through to empty branches.
     */
    fun onUserInputEvent(event: VerificationScreenEvent) {
        when (event) {
            is VerificationScreenEvent.Action.ConfirmButton -> {
                // Process confirm
                mutableUiState.update { it.copy(isLoading = true) }
                // The uuid and merchantName are read from the state when this coroutine runs, so
                // loadData has to be called before the user confirms.
                viewModelScope.launch(dispatcherProvider.default) {
                    val authToken = transactionData?.autToken ?: ""
                    val transactionId = mutableUiState.value.uuid
                    val result = threeDsRepository.confirmTransaction(TRANSACTION_STATUS_APPROVED, transactionId, authToken)
                    when (result) {
                        is Either.Right -> {
                            threeDsAnalytics.trackConfirmationVerifiedState()
                            mutableUiState.update { it.copy(isLoading = false) }
                            // The merchant name is read after isLoading is cleared, from the same
                            // state that loadData filled.
                            mutableNavigationEvent.emit(VerificationScreenEvent.Navigate.GoToConfirmationScreen(isVerified = true, merchantName = mutableUiState.value.merchantName))
                        }
                        is Either.Left -> {
                            threeDsAnalytics.trackConfirmationFailedState(result.error as Problems)
                            mutableUiState.update { it.copy(isLoading = false) }
                            // Navigate to error screen
                            mutableNavigationEvent.emit(VerificationScreenEvent.Navigate.GoToErrorScreen)
                        }
                    }
                }
            }
            is VerificationScreenEvent.Action.RejectButton -> {
                threeDsAnalytics.trackTransactionDetailsRejectAction()
                // Display reject alert
                mutableUiState.update { it.copy(showRejectAlert = true) }
            }
            is VerificationScreenEvent.Action.RejectAlertPositive -> {
                // Process rejection
                threeDsAnalytics.trackTransactionDetailsRejectCancelAction()
                // Both reject events are tracked before the request is sent, so they are recorded
                // whatever the outcome is.
                threeDsAnalytics.trackConfirmationRejectState()
                mutableUiState.update { it.copy(isLoading = true) }
                // This follows the same pattern as confirm, but it sends the declined status.
                viewModelScope.launch(dispatcherProvider.default) {
                    val authToken = transactionData?.autToken ?: ""
                    val transactionId = mutableUiState.value.uuid
                    val result = threeDsRepository.confirmTransaction(TRANSACTION_STATUS_DECLINED, transactionId, authToken)
                    when (result) {
                        is Either.Right -> {
                            mutableUiState.update { it.copy(showRejectAlert = false, isLoading = false) }
                            mutableNavigationEvent.emit(VerificationScreenEvent.Navigate.GoToConfirmationScreen(isVerified = false, merchantName = mutableUiState.value.merchantName))
                        }
                        is Either.Left -> {
                            // Success and failure both close the alert and navigate with
                            // isVerified false, and only a failure also tracks a system error.
                            threeDsAnalytics.trackTransactionSystemErrorState(result.error as Problems)
                            mutableUiState.update { it.copy(showRejectAlert = false, isLoading = false) }
                            mutableNavigationEvent.emit(VerificationScreenEvent.Navigate.GoToConfirmationScreen(isVerified = false, merchantName = mutableUiState.value.merchantName))
                        }
                    }
                }
            }
            is VerificationScreenEvent.Action.RejectAlertNegative -> {
                // Hide reject alert
                mutableUiState.update { it.copy(showRejectAlert = false) }
            }
            is VerificationScreenEvent.Action.ExpiredAlertDialogButton -> {
                // This sets the sign-on flag to true, and because the flag is never reset,
                // pressing the button again changes nothing.
                moveToRegularSignOn()
            }
            is VerificationScreenEvent.Action.OnSessionExpiredDialogVisible -> {
                // The timeout state is tracked each time the screen reports the dialog as visible,
                // so repeated reports give repeated tracking calls.
                threeDsAnalytics.trackTransactionTimeoutErrorState()
            }
            is VerificationScreenEvent.Navigate.GoToErrorScreen -> {}
            is VerificationScreenEvent.Navigate.GoToConfirmationScreen -> {}
            is VerificationScreenEvent.Navigate.None -> {}
        }
    }

    /**
     * Calling this again replaces the stored data, and requests launched afterward use the new
     * token.
     */
    fun setTransactionData(transactionData: TransactionData) {
        this.transactionData = transactionData
    }

    fun trackTransactionDetailsState() {
        threeDsAnalytics.trackTransactionDetailsState()
    }
}
