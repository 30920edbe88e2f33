/*
 * Loading flag that ProfilePhoneSmsValidationViewModel sets during a code check; default is one
 * shared idle instance.
 */
package com.norledex.profile.ui.viewmodel

data class ProfilePhoneSmsValidationUiState(
  val loading: Boolean,
) {
  companion object {
    private val defaultState = ProfilePhoneSmsValidationUiState(loading = false)
    val default: ProfilePhoneSmsValidationUiState
      get() = defaultState
  }
}
