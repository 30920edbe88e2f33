/*
 * Holds a single loading flag; default returns one shared instance with loading false.
 */
package com.norledex.profile.ui.viewmodel

data class ProfileOccupationUiState(
  val loading: Boolean,
) {

  companion object {
    private val defaultState = ProfileOccupationUiState(loading = false)
    val default: ProfileOccupationUiState
      get() = defaultState
  }

}
