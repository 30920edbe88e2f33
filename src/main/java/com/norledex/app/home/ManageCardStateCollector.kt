package com.norledex.app.home

import com.norledex.android.mobi.banking.fragments.ErrorDialogFragment
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles ManageCardViewModel.UiState emissions:
 * - Problems with the credit choose-PIN feature → show error dialog + consume problems
 * - Problems without that feature → consume problems silently
 * - No problems and restrictedUnlockSuccess → launch the MMC hub screen
 * - Loading → no-op
 */
class ManageCardStateCollector(
    private val activity: LandingActivity,
) : FlowCollector<ManageCardViewModel.UiState> {
    override suspend fun emit(value: ManageCardViewModel.UiState) {
        // While loading, nothing is shown or consumed, so problems wait for the first non-loading
        // emission.
        if (!value.loading) {
            val problems = value.problems
            if (problems == null) {
                // A successful restricted unlock counts only when there are no problems.
                if (value.restrictedUnlockSuccess) {
                    activity.launchMMCHubScreen("FORCE_SIGN_OUT")
                }
            } else {
                // Problems are consumed in both branches so the same list does not trigger again
                // on the next emission; only the credit choose-PIN case shows them first.
                if (value.hasCreditChoosePinFeature) {
                    ErrorDialogFragment.show(value.problems, activity.supportFragmentManager)
                    activity.manageCardViewModel.consumeProblems()
                } else {
                    activity.manageCardViewModel.consumeProblems()
                }
            }
        }
    }
}
