/*
 * Renders each UiState from the view model onto the fragment: loads the terms HTML into the web
 * view when present, sets the activity loader from the loading flag, and shows any problems in an
 * error dialog.
 */
package com.norledex.talvolor.ui.fragment

import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.talvolor.ui.viewmodel.TalvoLorTermsAndConditionsViewModel

import kotlinx.coroutines.flow.FlowCollector

class TermsAndConditionsStateCollector(
    private val fragment: TalvoLorTermsAndConditionsFragment
) : FlowCollector<TalvoLorTermsAndConditionsViewModel.UiState> {
    override suspend fun emit(result: TalvoLorTermsAndConditionsViewModel.UiState) {
        with(fragment) {
            binding.also { binding ->
                result.termsAndConditions?.let { text ->
                    binding.talvolorInfoWebview.loadDataWithBaseURL(
                        null, text, "text/html", "UTF-8", null
                    )

                }
                // Loader visibility follows result.loading on every emission, whether or not text
                // or problems are present.
                requireBankingActivity().observer.showLoader(result.loading)
                result.problems?.let { problems ->
                    viewModel.consumeProblems()
                    ProblemsErrorDialogFragment.show(problems.asLegacyProblems(), childFragmentManager)
                }
            }
        }
    }
}
