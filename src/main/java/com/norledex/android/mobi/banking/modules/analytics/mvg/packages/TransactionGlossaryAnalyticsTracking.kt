/*
 * Reports the transaction glossary list and term screens as states, filling placeholders in page
 * data loaded from a raw resource. The list method puts the formatted account type into the page
 * hierarchy. The term method does the same and also puts the term, with special characters removed
 * by the inherited formatter, into the page name. Both methods rewrite the loaded page in place,
 * which is why resetGlobalTrackStateData reloads the model.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.TransactionGlossaryAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.TransactionGlossaryAnalyticsData

@StabilityInferred(parameters = 0)
class TransactionGlossaryAnalyticsTracking : GlobalAnalyticsTrackingPackage(), TransactionGlossaryAnalytics {

    private var transactionGlossaryAnalyticsData: TransactionGlossaryAnalyticsData? =
        createAnalyticsData(R.raw.analytics_transaction_glossary, TransactionGlossaryAnalyticsData::class.java)

    /**
     * Tokens searched for in the loaded hierarchy and name strings; text that does not contain
     * them is sent unchanged.
     */
    private val accountTypePlaceholder = "{account-type}"
    private val dynamicPlaceholder = "{dynamic}"

    override fun resetGlobalTrackStateData(
        previousPage: String?,
        previousFormStepNumber: Int,
        previousFormName: String?
    ) {
        super.resetGlobalTrackStateData(previousPage, previousFormStepNumber, previousFormName)
        transactionGlossaryAnalyticsData =
            createAnalyticsData(R.raw.analytics_transaction_glossary, TransactionGlossaryAnalyticsData::class.java)
    }

    override fun trackTransactionGlossaryListState(accountType: String) {
        transactionGlossaryAnalyticsData?.listState?.let {
            // For example, the hierarchy "glossary:{account-type}" becomes "glossary:" followed by
            // the formatted account type. After this write the token is gone, so a second call
            // before a reset keeps the first value, and nothing is tracked when the model, the
            // section or the page is null.
            it.page?.let { page ->
                page.hierarchy = page.hierarchy.replace(accountTypePlaceholder, getFormattedAnalyticsString(accountType))
                addPageDataToMap(page)
                trackState()
            }
        }
    }

    override fun trackTransactionGlossaryTermState(accountType: String, term: String) {
        transactionGlossaryAnalyticsData?.termState?.let {
            it.page?.let { page ->
                page.hierarchy = page.hierarchy.replace(accountTypePlaceholder, getFormattedAnalyticsString(accountType))
                page.name = page.name.replace(dynamicPlaceholder, getFormattedAnalyticsStringWithoutSpecialCharacters(term))
                addPageDataToMap(page)
                trackState()
            }
        }
    }

}
