/*
 * Wraps a fragment action in a no-argument function returning Any, so callers must cast the
 * result: the exit kinds give Unit, and the fallback gives a view-model factory.
 */
package com.norledex.android.mobi.banking.modules.web.supportHub

import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.models.config.solutions.SolutionLink

/**
 * Actions for [SupportHubFragment]: kinds 0 and 1 exit the screen,
 * any other kind builds the view-model factory from the fragment arguments.
 */
class SupportHubFragmentAction(val fragment: SupportHubFragment, val kind : Int) : () -> Any {
    override fun invoke() : Any {
        return run {
            when (kind) {
                0 -> {
                    fragment.exitToHome()
                    Unit
                }
                1 -> {
                    fragment.exitToHome()
                    Unit
                }
                else -> {
                    // The fragment must be created with ARG_SOLUTION_LINK set, because a missing
                    // arguments bundle or key yields null and this non-null cast then throws.
                    val solutionLink = fragment.arguments?.getSerializable("ARG_SOLUTION_LINK") as SolutionLink
                    SupportHubViewModelFactory(
                        solutionLink = solutionLink,
                        onlineBankingBaseUrl = ApiProfile.getInstance().onlineBankingBaseUrl
                    )
                }
            }
        }
    }
}
