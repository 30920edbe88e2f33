/*
 * Sends a customer's new email address through the profile repository and reports the result to
 * the screen. updateEmail runs on the default dispatcher. It sets the state to a value built with
 * true, wraps the address in the repository's request model, and emits an Updated or UpdateFailed
 * event. It then resets the state with false.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.CustomerEmailAddress
import com.norledex.profile.data.models.CustomerEmails
import com.norledex.profile.data.models.CustomerUpdateEmail
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfileEmailViewModel(
    val profileRepository: ProfileRepository,
    val customerId: String,
    val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider()
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(ProfileEmailUiState.default)
    val uiState: StateFlow<ProfileEmailUiState> = mutableUiState

    /**
     * This flow has no replay and no buffer, so events emitted while nothing collects are dropped
     * rather than delivered later.
     */
    private val mutableEvent = MutableSharedFlow<ProfileEmailEvent>()
    val event: SharedFlow<ProfileEmailEvent> = mutableEvent

    fun updateEmail(email: String) {
        viewModelScope.launch(dispatchers.default) {
            mutableUiState.emit(ProfileEmailUiState(true))
            val emailAddress = CustomerUpdateEmail(
                customerId,
                CustomerEmails(
                    CustomerEmailAddress(
                        email,
                        "HTML"
                    )
                )
            )
            when (val result = profileRepository.updateEmail(emailAddress)) {
                is Either.Right -> {
                    // On success the event carries the emails object that was sent, not data read
                    // back from the result.
                    mutableEvent.emit(ProfileEmailEvent.Updated(emailAddress.emails))
                }
                is Either.Left -> {
                    mutableEvent.emit(ProfileEmailEvent.UpdateFailed(result.error as Problems))
                }
            }
            // This runs after either branch, so the state returns to false whether the update
            // succeeded or failed.
            mutableUiState.emit(ProfileEmailUiState(false))
        }
    }
}
