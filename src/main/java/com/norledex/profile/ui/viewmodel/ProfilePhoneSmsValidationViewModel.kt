/*
 * Checks an SMS code through ProfileRepository and reports on two flows. validateSmsCode sets
 * uiState to loading, wraps the code in an SmsPin, calls validatePhoneSms, emits Validated or
 * Failed on event, then clears loading. uiState keeps the latest value for new collectors, while
 * event replays nothing.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.SmsPin
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfilePhoneSmsValidationViewModel @Inject constructor(
  val profileRepository: ProfileRepository,
  val dispatchers: CoroutineDispatcherProvider,
) : ViewModel() {

  private val mutableUiState = MutableStateFlow(
    value = ProfilePhoneSmsValidationUiState.default
  )

  val uiState: StateFlow<ProfilePhoneSmsValidationUiState> = mutableUiState

  /**
   * With no replay or buffer, emit suspends until each current subscriber takes the event and
   * drops it when none exist, so loading stays true until collection.
   */
  private val mutableEvent = MutableSharedFlow<ProfilePhoneSmsValidationEvent>()

  val event: SharedFlow<ProfilePhoneSmsValidationEvent> = mutableEvent

  fun validateSmsCode(
    smsCode: String,
  ) {

    viewModelScope.launch(context = dispatchers.default) {
      mutableUiState.emit(ProfilePhoneSmsValidationUiState(loading = true))

      val smsPin = SmsPin(
        pin = smsCode,
      )

      when (val request = profileRepository.validatePhoneSms(smsPin)) {
        is Either.Left -> {
          mutableEvent.emit(
            value = ProfilePhoneSmsValidationEvent.Failed(
              problems = request.error,
            )
          )
        }
        is Either.Right -> {
          mutableEvent.emit(
            value = ProfilePhoneSmsValidationEvent.Validated
          )
        }
      }

      // Reached after either branch, so loading returns to false whatever the result.
      mutableUiState.emit(ProfilePhoneSmsValidationUiState(loading = false))

    }
  }

}
