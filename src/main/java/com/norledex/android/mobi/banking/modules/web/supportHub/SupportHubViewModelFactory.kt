/*
 * Lets ViewModelProvider build a SupportHubViewModel that needs constructor arguments, by handing
 * it the stored link and base URL on each create call.
 */
package com.norledex.android.mobi.banking.modules.web.supportHub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.ebanking.models.config.solutions.SolutionLink

class SupportHubViewModelFactory(
    private val solutionLink: SolutionLink,
    private val onlineBankingBaseUrl: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is SupportHubViewModel or a supertype such as ViewModel,
        // which makes the unchecked cast to T below hold. Any other class falls through to the
        // exception.
        if (modelClass.isAssignableFrom(SupportHubViewModel::class.java)) {
            return SupportHubViewModel(
                solutionLink = solutionLink,
                onlineBankingBaseUrl = onlineBankingBaseUrl
            ) as T
        }
        throw IllegalArgumentException("SupportHubViewModel Not Found")
    }
}
