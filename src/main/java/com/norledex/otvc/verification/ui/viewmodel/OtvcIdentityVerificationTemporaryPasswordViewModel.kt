/*
 * Checks a temporary password and reports the outcome as one immutable UiState in a read-only
 * StateFlow. authenticateWithTemporaryPassword sends the request through the repository on the
 * default dispatcher. Success sets authenticated, failure stores the problems, and loading is
 * raised for the duration of the call. The consume methods clear those one-shot flags after the
 * screen has acted on them.
 */
package com.norledex.otvc.verification.ui.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.otvc.verification.data.OtvcRepository
import com.norledex.otvc.verification.data.model.TemporaryPasswordRequest
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OtvcIdentityVerificationTemporaryPasswordViewModel @Inject constructor(
    val otvcRepository: OtvcRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : ViewModel() {

    data class UiState(
        val loading: Boolean,
        val authenticated: Boolean,
        val problems: Problems?
    ) {
        @Keep
        companion object {
            /**
             * Initial state: idle, not authenticated and no problem to show.
             */
            val default = UiState(
                loading = false,
                authenticated = false,
                problems = null
            )
        }
    }

    private val mutableUiState = MutableStateFlow(UiState.default)
    /**
     * Exposes the same flow under a read-only type, so only this class can write state.
     */
    val uiState: StateFlow<UiState> = mutableUiState

    fun authenticateWithTemporaryPassword(temporaryPassword: String) {
        viewModelScope.launch(dispatcherProvider.default) {
            // Each update copies the latest value atomically, so fields set by other calls in between are kept.
            mutableUiState.update { it.copy(loading = true) }
            // The second argument is a fixed code sent with every request.
            val request = TemporaryPasswordRequest(
                temporaryPassword,
                "FRGPWD"
            )
            // Right marks success; Left carries the Problems that the screen shows until
            // consumeProblems clears them.
            when (val response = otvcRepository.authenticateWithTemporaryPassword(request)) {
                is Either.Right -> mutableUiState.update { it.copy(authenticated = true) }
                is Either.Left -> mutableUiState.update { it.copy(problems = response.error) }
            }
            // Runs after either branch, so loading ends on success and on failure alike.
            mutableUiState.update { it.copy(loading = false) }
        }
    }

    fun consumeAuthenticated() {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update { it.copy(authenticated = false) }
        }
    }

    fun consumeProblems() {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update { it.copy(problems = null) }
        }
    }
}
