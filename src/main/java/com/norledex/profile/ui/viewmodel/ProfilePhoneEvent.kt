/*
 * Sealed set of phone-update outcomes: Updated carries the phones, UpdateFailed carries problems,
 * UpdateFailedSmsValidationRequired carries nothing.
 */
package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.profile.data.models.CustomerPhones

sealed class ProfilePhoneEvent {
  data class Updated(val phones: CustomerPhones) : ProfilePhoneEvent()
  object UpdateFailedSmsValidationRequired : ProfilePhoneEvent()
  data class UpdateFailed(val problems: Problems) : ProfilePhoneEvent()
}
