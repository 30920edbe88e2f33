/*
 * Builds the credit score page URL from the link tagged creditscore: French or English by device
 * language, with the online banking base URL prefixed to relative paths and the channel
 * placeholder filled by device type.
 */
package com.norledex.android.mobi.banking.modules.web.creditscore

import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.tools.basic.DisplayUtils
import java.util.Locale

internal object CreditScoreUtils {
    fun getInitialUrls(onlineBankingBaseUrl: String, linkItems: Array<SolutionLink>): String {
        val linkTag = linkItems.firstOrNull { it.deepLinkTag == "creditscore" }

        return when (Locale.getDefault().language) {
            // Canadian French and French share one language code, so either selects the French
            // URL.
            Locale.CANADA_FRENCH.language, Locale.FRENCH.language -> {
                linkTag?.linkUrl?.fr.orEmpty()
            }
            else -> {
                linkTag?.linkUrl?.en.orEmpty()
            }
        }.let {
            // https URLs also start with http, so they stay unchanged.
            if (!it.startsWith("http")) {
                "$onlineBankingBaseUrl$it"
            } else {
                it
            }
        }.let {
            if (it.contains("\${channel}")) {
                it.replace(
                    "\${channel}",
                    if (DisplayUtils.isTablet()) {
                        "MOBILE_ANDROID_TABLET"
                    } else {
                        "MOBILE_ANDROID"
                    }
                )
            } else {
                it
            }
        }
    }
}
