/*
 * Checks three phone inputs, builds a phone update for one customer, sends it through the
 * repository on a background dispatcher and reports the outcome. A StateFlow carries a busy flag,
 * set before the repository call and cleared after it. A SharedFlow carries one-shot result
 * events. A validation failure emits an event without changing the busy state.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.CustomerPhone
import com.norledex.profile.data.models.CustomerPhones
import com.norledex.profile.data.models.CustomerUpdatePhones
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.tools.extensions.filterNonNumbers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfilePhoneViewModel constructor(

    val profileRepository: ProfileRepository,
    val customerId: String,
    val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider()

) : ViewModel() {

    /**
     * Set to ProfilePhoneUiState(true) before the repository call and to
     * ProfilePhoneUiState(false) after it.
     */
    private val mutableUiState = MutableStateFlow(ProfilePhoneUiState.default)
    val uiState: StateFlow<ProfilePhoneUiState> = mutableUiState

    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit waits for active
     * collectors, and an event emitted with no collector is lost.
     */
    private val mutableEvent = MutableSharedFlow<ProfilePhoneEvent>()
    val event: SharedFlow<ProfilePhoneEvent> = mutableEvent

    /**
     * Empty input counts as valid and leaves that phone unset; only non-empty input that
     * filterNonNumbers turns empty is rejected.
     */
    private fun isNumberInvalid(number: String)
            = number.isNotEmpty() && number.filterNonNumbers().isEmpty()

    /**
     * A blank number gives null; a blank extension keeps the number but stores a null extension.
     */
    private fun phoneOrNull(number: String, ext: String?): CustomerPhone? =
        number.takeIf { it.isNotBlank() }?.let { CustomerPhone(it, ext?.takeIf { it.isNotBlank() }) }

    fun updatePhones(
        homePhone: String,
        mobilePhone: String,
        businessPhone: String,
        businessPhoneExt: String
    ) {
        // Validation, the request and all emits run on dispatchers.default, not the main thread.
        viewModelScope.launch(dispatchers.default) {

            // One invalid number rejects the whole update.
            if(isNumberInvalid(homePhone)
                || isNumberInvalid(mobilePhone)
                || isNumberInvalid(businessPhone)) {

                mutableEvent.emit(
                    ProfilePhoneEvent.UpdateFailed(Problems.of("0035"))
                )

                return@launch
            }

            mutableUiState.emit(ProfilePhoneUiState(true))

            // A blank filtered value becomes a null field. Home and mobile never get an extension;
            // only the work phone does.
            val updates = CustomerUpdatePhones(
                customerId,
                CustomerPhones(
                    mainHomePhone = homePhone.filterNonNumbers().takeIf { it.isNotBlank() }?.let { CustomerPhone(it, null) },
                    mainMobilePhone = mobilePhone.filterNonNumbers().takeIf { it.isNotBlank() }?.let { CustomerPhone(it, null) },
                    mainWorkPhone = phoneOrNull(
                        businessPhone.filterNonNumbers(), businessPhoneExt.filterNonNumbers()
                    )
                )
            )

            // On success the event carries the phones that were sent, not data read back.
            when (val response = profileRepository.updatePhones(updates)) {
                is Either.Right -> mutableEvent.emit(
                    ProfilePhoneEvent.Updated(updates.phones)
                )
                is Either.Left -> {
                    val problems = response.error as Problems
                    // If any problem has this code, it gets its own event; otherwise the whole
                    // Problems goes out.
                    val event = if(problems.problems.any { it.code == "SMS_PIN_VALIDATION_REQUIRED" }) {
                        ProfilePhoneEvent.UpdateFailedSmsValidationRequired
                    }else {
                        ProfilePhoneEvent.UpdateFailed(problems)
                    }
                    mutableEvent.emit(event)
                }
            }

            // Reached after both the success and the failure branch.
            mutableUiState.emit(ProfilePhoneUiState(false))
        }
    }
}
