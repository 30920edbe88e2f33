/*
 * Holds the landing screen's account details, loading and error status, and the visibility of the
 * info popup. It also derives the ATM hold limit from deposit details.
 */
package com.norledex.talvolor.ui.screens.landing

import com.norledex.services.api.accounts.models.AccountDetailsApiData
import com.norledex.services.api.accounts.models.detailtypes.DepositDetailsApiData
import com.norledex.services.networking.utils.UiState

data class LandingUiState(
    val accountDetails: AccountDetailsApiData? = null,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val showATDFInfoPopup: Boolean = false,
) : UiState<LandingUiState> {
    /**
     * Only isLoading changes. Error clears isLoading as well, and a null error clears any earlier
     * one.
     */
    override fun loading(id: String, loading: Boolean) = copy(
        isLoading = loading,
    )

    override fun error(id: String, error: Throwable?) = copy(
        isLoading = false,
        error = error,
    )


    /**
     * Gives null when accountDetails is absent or its details are not DepositDetailsApiData.
     */
    val atmHoldLimit: String?
        get() {
            val depositDetails = accountDetails?.details as? DepositDetailsApiData
            return depositDetails?.atmHoldLimit
        }
}
