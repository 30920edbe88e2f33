package com.norledex.rallaren.ui.screens.etransferdynamiclimits

import com.norledex.services.networking.utils.UiState
import com.norledex.services.remoteresource.data.models.ContentFile

/**
 * This data class represents the UI state for the Dynamic Limits screen.
 * It holds various pieces of information related to the limits, content, and loading state.
 *
 * @property limitBalance24Hours A string representing the total daily limit.
 * @property remainingBalance24Hours A string representing the remaining balance for the day.
 * @property limitBalance7Days A string representing the total weekly limit.
 * @property remainingBalance7Days A string representing the remaining balance for the week.
 * @property contentFile An optional file that may be associated with the dynamic limits, can be null.
 * @property isBottomSheetAlreadyDisplayed A boolean flag indicating whether the bottom sheet
 *                                         has already been displayed to the user.
 */
data class RallaRenDynamicLimitsUiState(
    val limitBalance24Hours: String? = null,
    val remainingBalance24Hours: String? = null,
    val limitBalance7Days: String? = null,
    val remainingBalance7Days: String? = null,
    val limitBalance30Days: String? = null,
    val remainingBalance30Days: String? = null,
    val contentFile: ContentFile? = null,
    val isBottomSheetAlreadyDisplayed: Boolean = false,
    val showBottomSheet: Boolean = false,
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val error: Throwable? = null,
) : UiState<RallaRenDynamicLimitsUiState> {

    /**
     * The id is ignored, so any loading call for this screen toggles the single isLoading flag.
     */
    override fun loading(id: String, loading: Boolean): RallaRenDynamicLimitsUiState {
        return copy(isLoading = loading)
    }

    /**
     * Setting an error also clears loading, but showError is left unchanged. A null error clears
     * the stored throwable and still stops loading.
     */
    override fun error(id: String, error: Throwable?): RallaRenDynamicLimitsUiState {
        return copy(isLoading = false, error = error)
    }
}
