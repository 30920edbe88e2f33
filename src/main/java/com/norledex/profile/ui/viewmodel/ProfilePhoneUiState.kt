/*
 * Wraps one loading flag; default returns the same instance, with loading false, on every read.
 */
package com.norledex.profile.ui.viewmodel

data class ProfilePhoneUiState(
  val loading: Boolean,
) {

  companion object {
    private val defaultState = ProfilePhoneUiState(loading = false)
    val default: ProfilePhoneUiState
      get() = defaultState
  }

}
