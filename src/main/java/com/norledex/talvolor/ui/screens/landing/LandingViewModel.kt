/*
 * Holds the landing screen's state and loads account details only when the deposited-funds feature
 * flag is on and the account is both CAD and a deposit account. Each fetch emission is folded into
 * one LandingUiState flow, which is exposed as both a StateFlow and a FlowWrapper and reported to
 * analytics. A generation counter shared by the fetch and reset paths stops older fetches from
 * writing state.
 */
package com.norledex.talvolor.ui.screens.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.talvolor.domain.analytics.TalvoLorAnalyticsHelper
import com.norledex.talvolor.domain.repositories.TalvoLorRepository
import com.norledex.services.featureflag.FeatureFlag
import com.norledex.services.api.accounts.models.detailtypes.DepositDetailsApiData
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.featureflag.FeaturesPlugin
import com.norledex.services.networking.utils.launch
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LandingViewModel(
    private val repository: TalvoLorRepository,
    internal val analyticsHelper: TalvoLorAnalyticsHelper,
    internal val featuresPlugin: FeaturesPlugin,
    internal val locale: Locale,
) : ViewModel() {
    /**
     * The flag is read on first use and then cached for the life of the ViewModel, so later flag
     * changes are not seen here.
     */
    private val atdfFeatureEnabledLazy = lazy {
        featuresPlugin.enabled(FeatureFlag.ACCESS_TO_DEPOSITED_FUNDS)
    }

    /**
     * Each fetch or reset increments this. Example: fetch A takes 1 and fetch B takes 2, so A's
     * late emissions see 1 != 2 and are dropped.
     */
    private var fetchGeneration = 0

    private val mutableUiState = MutableStateFlow(value = LandingUiState())
    val uiState: StateFlow<LandingUiState> = mutableUiState
        .asStateFlow()
    val uiStateWrapper: FlowWrapper<LandingUiState> = uiState.asFlowWrapper()

    /**
     * Do not call the API if one of the following conditions are `true`:
     *     * The feature is OFF
     *     * The account is not a CAD account
     *     * The account is not a deposit account
     */
    internal fun fetchAccountDetailsIfApplicable(accountId: String, isCadAccount: Boolean, isDepositAccount: Boolean) {
        when {
            // The infix `and` does not short-circuit, so the flag is evaluated on every call.
            atdfFeatureEnabledLazy.value and isCadAccount and isDepositAccount -> {
                val generation = ++fetchGeneration
                launch(mutableUiState) {
                    repository.fetchAccountDetails(accountId)
                        .collect { response ->
                            if (generation != fetchGeneration) return@collect
                            // Any emission other than Success sets data to null, so a Loading or
                            // Failure emission clears previously shown details.
                            val data = (response as? NetworkResultState.Success)?.data
                            mutableUiState.update {
                                it.copy(
                                    accountDetails = data,
                                    isLoading = response is NetworkResultState.Loading,
                                    error = (response as? NetworkResultState.Failure)?.exception,
                                )
                            }
                            // Called for every accepted emission. It passes null while loading, on
                            // failure, or when the details are not deposit details.
                            analyticsHelper.trackFundsLimit((data?.details as? DepositDetailsApiData)?.atmHoldLimit)
                        }
                }
            }

            else -> { // Reset the state
                // Bumping the generation makes an in-flight fetch ignore its remaining emissions,
                // so this cleared state is not overwritten.
                fetchGeneration++
                mutableUiState.update { it.copy(accountDetails = null, isLoading = false) }
            }
        }
    }

    /**
     * Changes only the popup flag and leaves the fetched details untouched.
     */
    internal fun updateShowAtdfInfoPopup(show: Boolean) =
        mutableUiState.update { it.copy(showATDFInfoPopup = show) }
}
