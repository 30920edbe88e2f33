/*
 * Applies each UI state from the view model's flow to the activity. Every emission hides the
 * loading indicator first, so it stays visible only after a Loading state. A Problems state opens
 * an error dialog, and HandleDeepLink passes control to the activity.
 */
package com.norledex.app.modules.onDemandRedemption

import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import kotlinx.coroutines.flow.FlowCollector

class OnDemandRedemptionStateCollector(
    private val activity: OnDemandRedemptionActivity
) : FlowCollector<OnDemandRedemptionViewModel.UiState> {

    override suspend fun emit(value: OnDemandRedemptionViewModel.UiState) {
        activity.showLoading(false)
        when (value) {
            is OnDemandRedemptionViewModel.UiState.Problems -> {
                // A Problems state with null problems only hides loading. Otherwise the problems
                // are consumed on the view model before the dialog opens.
                if (value.problems != null) {
                    activity.viewModel.consumeProblems()
                    ProblemsErrorDialogFragment.show(
                        value.problems.asLegacyProblems(),
                        activity.supportFragmentManager
                    )
                }
            }
            OnDemandRedemptionViewModel.UiState.Loading -> activity.showLoading(true)
            OnDemandRedemptionViewModel.UiState.HandleDeepLink -> {
                activity.handleDirectLinkingToAccount()
            }
        }
    }
}
