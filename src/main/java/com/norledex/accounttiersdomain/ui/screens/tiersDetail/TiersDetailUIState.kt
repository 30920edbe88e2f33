/*
 * Holds the tier details screen state as an immutable data class, and its UiState hooks return
 * copies with the loading flag or error changed.
 */
package com.norledex.accounttiersdomain.ui.screens.tiersDetail

import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.TierInfoData
import com.norledex.services.networking.utils.UiState

data class TiersDetailUIState(
    val isLoading: Boolean = false,
    val tierInfo: TierInfoData? = null,
    val content: MiraTorContentPresenter? = null,
    val error: Throwable? = null
): UiState<TiersDetailUIState> {
    override fun error(id: String, error: Throwable?): TiersDetailUIState {
        // Clears loading when an error arrives and ignores id, while tierInfo and content are
        // kept.
        return copy(isLoading = false, error = error)
    }

    override fun loading(id: String, loading: Boolean): TiersDetailUIState {
        // Leaves error unchanged, so an earlier error stays set during a new load.
        return copy(isLoading = loading)
    }
}
