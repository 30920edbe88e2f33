/*
 * Works out the starting URL and page title for the support hub page once, in init, from a
 * SolutionLink and the online banking base URL.
 */
package com.norledex.android.mobi.banking.modules.web.supportHub

import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.config.solutions.SolutionLink

class SupportHubViewModel(
    val solutionLink: SolutionLink,
    val onlineBankingBaseUrl: String
) : ViewModel() {

    val startingUrl: String
    val pageTitle: String

    init {
        // An absolute link is used as is. A relative one is appended with no separator added, so
        // base "/ob/" plus "faq" gives "/ob/faq". A missing value becomes an empty string.
        startingUrl = if (solutionLink.isAbsoluteUrl) {
            val webLinkUrl = solutionLink.linkUrl?.localizedValue
            webLinkUrl ?: ""
        } else {
            val relativeUrl = solutionLink.linkUrl?.localizedValue
            onlineBankingBaseUrl + (relativeUrl ?: "")
        }
        pageTitle = solutionLink.linkText?.localizedValue ?: ""
    }
}
