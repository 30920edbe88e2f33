package com.norledex.services.api.mirator.models

import com.norledex.services.networking.utils.UiState

/**
 * Ui State holder for the full accounts Tiers screen
 * Includes basic state properties for loading, error and success
 */
data class MiraTorUiState constructor(
    var isLoading: Boolean = false,
    var isError: Throwable? = null,
    var isSuccess: Boolean = false,
    val userTierType: AccountTierType = AccountTierType.NO_TIER,
    var isPreviousTierConsidered: Boolean = false,
    val content: MiraTorContentPresenter = MiraTorContentPresenter.EMPTY,
    val tierProgressRange: TierProgressRange? = TierProgressRange.EMPTY,
    val rebatesCardData: TierRebatesCardData? = null,
    val tierSliderAmountRanges: List<TierSliderAmountRange> = listOf(),
    val rawTierInfo: TierInfoData? = null,
    val rawUserTiers: UserMiraTorData? = null,
    val isStaffAccount: Boolean = false,
    val isPrivateWealthAccount: Boolean = false,
    val isSeniorAccount: Boolean = false,
    val isClientSegmentPwmWithTier3: Boolean = false
) : UiState<MiraTorUiState> {
    /**
     * The shared empty instance; error and loading return copies, so they leave it empty for every
     * user of empty.
     */
    companion object {
        val empty = MiraTorUiState()
    }

    /**
     * Returns a copy rather than changing this instance, so a state flow holding this state sees a
     * new value; isSuccess is left unchanged.
     */
    override fun error(id: String, error: Throwable?): MiraTorUiState {
        return copy(isLoading = false, isError = error)
    }

    /**
     * Only the loading flag changes; a previous error is kept until error is called again.
     */
    override fun loading(id: String, loading: Boolean): MiraTorUiState {
        return copy(isLoading = loading)
    }
}
