/*
 * Holds the state of the electronic access agreement screen and turns user events into state
 * changes or calls on the authentication manager. The screen sends each event to onUserEvent,
 * which either copies values into one MutableStateFlow, exposed read-only through uiState, or
 * starts a coroutine that calls the manager. observeApiResponse must be called to start listening
 * for error responses and reset signals from the manager. The factory builds the view model around
 * a given manager.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.data.UiError
import com.norledex.edesauthmobile.manager.AuthenticationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ElectronicAccessAgreementViewModel(
    private val authenticationManager: AuthenticationManager
) : ViewModel() {

    /**
     * The defaults describe the first frame: loading shown, box unchecked, no error and no
     * agreement text yet.
     */
    data class ElectronicAccessAgreementScreenUiState(
        val isLoading: Boolean = true,
        val isChecked: Boolean = false,
        val isError: Boolean = false,
        val showCancelPopUp: Boolean = false,
        val electronicAccessAgreementData: String="",
        val uiError: UiError? = null
    )

    private val _uiState = MutableStateFlow(ElectronicAccessAgreementScreenUiState())
    /**
     * stateIn keeps collecting upstream for 5000 ms after the last subscriber leaves, so brief
     * gaps between subscribers do not restart it; its initial value equals the default state.
     */
    val uiState: StateFlow<ElectronicAccessAgreementScreenUiState> = _uiState
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ElectronicAccessAgreementScreenUiState()
        )


    // Guards against subscribing to the manager's flows more than once
    private var apiResponseObserved = false



    internal fun observeApiResponse() {
        if(apiResponseObserved){
            return
        }
        // The flag is set before launching, so a second call returns early even before the
        // collectors have started.
        apiResponseObserved=true
        viewModelScope.launch {
            authenticationManager.completeApiCallSuccessResponse.collectLatest {
                val taskParameters = it.taskParameters
                // Only responses for the GET_REGISTRATION_EAA task that carry a uiError are shown;
                // the response's active flag is stored with the error and later decides what
                // closing the popup does.
                if (it.taskName == TaskName.GET_REGISTRATION_EAA.screenName && taskParameters?.uiError != null) {
                    _uiState.update { currentUiState ->
                        currentUiState.copy(
                            uiError = UiError(
                                errorCode = it.taskParameters?.uiError ?: "",
                                isActive = it.active
                            )
                        )
                    }
                }

            }
        }

        viewModelScope.launch {
            // A true value replaces the whole state with defaults, clearing the checkbox,
            // agreement text and any error; false is ignored.
            authenticationManager.resetData().collectLatest {
                if (it) {
                    _uiState.update { ElectronicAccessAgreementScreenUiState() }
                }
            }
        }
    }

    fun onUserEvent(event: ElectronicAccessAgreementScreenEvent) {
        when (event) {

            ElectronicAccessAgreementScreenEvent.OnCancel -> {
                viewModelScope.launch {
                    authenticationManager.makeCancelApiCall()
                }
            }

            ElectronicAccessAgreementScreenEvent.OnContinue -> {
                // Continue sends the completion request only when the box is checked; otherwise it
                // sets isError so the screen can flag the unchecked box.
                if (_uiState.value.isChecked) {
                    viewModelScope.launch {
                        val request =
                            CompleteCallRequest.GetRegistrationEAAInputTask(_uiState.value.isChecked)
                        authenticationManager.makeCompleteApiCall(request)
                    }
                } else {
                    _uiState.update { it.copy(isError = true) }
                }
            }


            is ElectronicAccessAgreementScreenEvent.OnCheckedChanged -> {
                // Checking the box does not reset isError, so an earlier error flag stays until
                // something else changes it.
                _uiState.update { it.copy(isChecked = event.isChecked) }
            }

            is ElectronicAccessAgreementScreenEvent.OnCancelFlow -> {
                _uiState.update { it.copy(showCancelPopUp = event.showCancelPopUp) }

            }

            is ElectronicAccessAgreementScreenEvent.UpdateElectronicAccessAgreement->{
                _uiState.update { it.copy(electronicAccessAgreementData = event.data) }
            }


            is ElectronicAccessAgreementScreenEvent.Loading->{
                _uiState.update { it.copy(isLoading = event.isLoading) }
            }
            is ElectronicAccessAgreementScreenEvent.OnErrorPopupClose -> {
                // The error is cleared first; if the response that raised it was not active,
                // closing the popup also cancels the flow through the manager.
                _uiState.update { it.copy(uiError = null) }
                if (!event.isActive) {
                    viewModelScope.launch {
                        authenticationManager.makeCancelApiCall()
                    }
                }
            }
        }
    }



    companion object {
        /**
         * A custom factory is needed because the constructor takes the manager, which the default
         * no-argument factory cannot supply.
         */
        internal fun factory(authenticationManager: AuthenticationManager): ViewModelProvider.Factory =
            viewModelFactory {
                initializer { ElectronicAccessAgreementViewModel(authenticationManager) }
            }
    }


}
