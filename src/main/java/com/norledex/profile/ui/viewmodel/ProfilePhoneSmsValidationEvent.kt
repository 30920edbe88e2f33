/*
 * Results of an SMS code check: Validated carries nothing, Failed carries the returned problems.
 */
package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems

sealed class ProfilePhoneSmsValidationEvent {
  object Validated : ProfilePhoneSmsValidationEvent()
  data class Failed(val problems: Problems) : ProfilePhoneSmsValidationEvent()
}
