package com.norledex.daltetra.ui.screens.options

import com.norledex.services.networking.utils.UiState

data class DalteTraOptionsActionState(
    val isLoading: Boolean = false,
    val error: Throwable? = null
) : UiState<DalteTraOptionsActionState> {

    /**
     * Clears the loading flag along with storing the error, so a failed request never leaves the
     * spinner showing; the id is ignored.
     */
    override fun error(id: String, error: Throwable?) = copy(isLoading = false, error = error)

    // Keeps the current error while only the loading flag changes
    override fun loading(id: String, loading: Boolean) = copy(isLoading = loading)
}
