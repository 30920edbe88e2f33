/*
 * Address screen state, currently just a loading flag.
 */
package com.norledex.profile.ui.viewmodel

data class ProfileAddressUiState(
    val loading: Boolean
) {
    companion object {
        private val defaultState = ProfileAddressUiState(
            loading = false
        )
        /**
         * Each read returns one shared, not-loading instance.
         */
        val default: ProfileAddressUiState
            get() = defaultState
    }
}
