/*
 * Drives a password-reset screen: it sends card number, expiry and phone number to a repository to
 * start a session and reports the outcome as one UiState in a state flow. The screen reads uiState
 * and calls submitCardDetails and updateInternationalPhone on user input. After acting on a step
 * or on problems, the screen calls consumeNavigation or consumeProblems so the same value is not
 * handled twice. Each method changes only its own fields through update on mutableUiState.
 */
package com.norledex.password.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.password.R
import com.norledex.password.data.ResetPasswordRepository
import com.norledex.password.data.model.SessionCardDetails
import com.norledex.password.data.model.SessionCardExpiryDate
import com.norledex.password.data.model.SessionFromCardDetailsRequest
import com.norledex.password.data.model.SessionPhone
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    val dispatcherProvider: CoroutineDispatcherProvider,
    private val repository: ResetPasswordRepository,
    @Named("resetPasswordPageId") val resetPasswordPageId: String,
    @Named("profilingIdGetter") val profilingIdGetter: () -> String,
) : ViewModel() {

    /**
     * Sent as txType on each card-details request.
     */
    private val flowCode: String = "FRGPWD"
    private val mutableUiState = MutableStateFlow(value = UiState.default)
    /**
     * Read-only view of mutableUiState, so only this class writes the state.
     */
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Sets navigateStep to null so a step already acted on is not seen again; the initial state
     * holds step 0 until this is called.
     */
    fun consumeNavigation() {
        viewModelScope.launch(context = dispatcherProvider.main) {
            mutableUiState.update { it.copy(navigateStep = null) }
        }
    }

    /**
     * Clears problems once they are shown; a later failure sets them again through emitProblems.
     */
    fun consumeProblems() {
        viewModelScope.launch(context = dispatcherProvider.main) {
            mutableUiState.update { it.copy(problems = null) }
        }
    }

    fun submitCardDetails(
        cardNumber: String,
        cardExpiryMonth: String,
        cardExpiryYear: String,
        phoneNumber: String,
    ) {
        // Each update applies its change atomically to the current value, so updates running at
        // once on this dispatcher keep each other's fields.
        viewModelScope.launch(context = dispatcherProvider.default) {
            // Loading turns true before the repository call, so the screen can show progress while
            // the request is in flight.
            setLoading(true)

            // The card details flags are passed as false, false; pageId and the profiling id come
            // from the injected values, and the profiling id is read fresh on each submit.
            val sessionFromCardDetailsRequest = SessionFromCardDetailsRequest(
                card = SessionCardDetails(false, false, cardNumber),
                expiryDate = SessionCardExpiryDate(
                    month = cardExpiryMonth,
                    year = cardExpiryYear
                ),
                phone = SessionPhone(inputPhoneNumber = phoneNumber),
                pageId = resetPasswordPageId,
                profilingId = profilingIdGetter(),
                txType = flowCode
            )
            val callResult = repository.sessionFromCardDetails(sessionFromCardDetailsRequest = sessionFromCardDetailsRequest)
            // A Right result moves the screen to step 1; a Left result keeps the current step and
            // publishes its error as problems.
            when (callResult) {
                is Either.Right -> {
                    // The step and the loading flag change in one update, so the new step is never
                    // seen while loading is still true.
                    changeCurrentStep(
                        newStep = 1,
                        loading = false
                    )
                }

                is Either.Left -> emitProblems(problems = callResult.error)
            }

            // Runs after both branches, so loading ends false on success and on failure alike.
            setLoading(false)
        }
    }

    /**
     * Switches between domestic and international phone entry. The hint names the current mode and
     * the switch text names the mode the user can change to; for example, true gives the
     * international hint and the domestic switch label.
     */
    fun updateInternationalPhone(isInternational: Boolean) {
        viewModelScope.launch(context = dispatcherProvider.default) {
            mutableUiState.update { current -> if (isInternational) {
                current.copy(
                    internationalPhoneNumber = true,
                    phoneInputHint = StringResource(id = R.string.password_step_one_phone_number_international_label),
                    switchText = StringResource(id = R.string.password_step_one_phone_number_switch_domestic_label)
                )
            } else {
                current.copy(
                    internationalPhoneNumber = false,
                    phoneInputHint = StringResource(id = R.string.password_step_one_phone_number_domestic_label),
                    switchText = StringResource(id = R.string.password_step_one_phone_number_switch_international_label)
                )
            } }
        }
    }

    private suspend fun changeCurrentStep(newStep: Int, loading: Boolean) {
        mutableUiState.update {
            it.copy(
                navigateStep = newStep,
                loading = loading
            )
        }
    }

    /**
     * Leaves loading and navigateStep unchanged; the caller clears loading afterwards.
     */
    private suspend fun emitProblems(problems: Problems) {
        mutableUiState.update { it.copy(problems = problems) }
    }

    private suspend fun setLoading(loading: Boolean) {
        mutableUiState.update { it.copy(loading = loading) }
    }

    /**
     * Whole screen state; navigateStep and problems are one-shot values that become null once
     * consumed.
     */
    data class UiState(
        val navigateStep: Int?,
        val problems: Problems?,
        val loading: Boolean,
        val cardNumber: String,
        val expiryMonth: String,
        val expiryYear: String,
        val phoneNumber: String,
        val internationalPhoneNumber: Boolean,
        val phoneInputHint: StringResource,
        val switchText: StringResource,
    ) {
        companion object {
            /**
             * Starts at step 0 with no problems, not loading, and in domestic phone mode with the
             * matching labels.
             */
            val default = UiState(
                navigateStep = 0,
                problems = null,
                loading = false,
                cardNumber = "",
                expiryMonth = "",
                expiryYear = "",
                phoneNumber = "",
                internationalPhoneNumber = false,
                phoneInputHint = StringResource(id = R.string.password_step_one_phone_number_domestic_label),
                switchText = StringResource(id = R.string.password_step_one_phone_number_switch_international_label)
            )
        }
    }
}
