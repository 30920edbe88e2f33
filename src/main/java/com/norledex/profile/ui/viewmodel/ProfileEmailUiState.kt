/*
 * Holds only a loading flag; default starts with loading false.
 */
package com.norledex.profile.ui.viewmodel

data class ProfileEmailUiState(
    val loading: Boolean
) {
    companion object {
        val default = ProfileEmailUiState(loading = false)
    }
}
