/*
 * Holds the plans screen's immutable state and implements UiState so that loading and error
 * updates return changed copies.
 */
package com.norledex.daltetra.ui.screens.plans

import com.norledex.services.api.daltetra.models.InstallmentPayment
import com.norledex.services.networking.utils.UiState
import com.norledex.services.remoteresource.data.models.ContentFile

/**
 * The defaults give an empty screen: no balance or plans, showNoPlans true, a blank account id and
 * no loading.
 */
data class DalteTraPlansUiState(
    val totalRemainingBalance: Double? = null,
    val plans: List<InstallmentPayment>? = null,
    val showNoPlans: Boolean = true,
    val accountId: String = "",

    val contentFile: ContentFile? = null,

    val isLoading: Boolean = false,
    val error: Throwable? = null
): UiState<DalteTraPlansUiState> {
    /**
     * The id is ignored; only isLoading changes, so any earlier error stays in place.
     */
    override fun loading(id: String, loading: Boolean): DalteTraPlansUiState {
        return copy(isLoading = loading)
    }

    override fun error(id: String, error: Throwable?): DalteTraPlansUiState {
        // Reporting an error also ends the loading state
        return copy(isLoading = false, error = error)
    }
}
