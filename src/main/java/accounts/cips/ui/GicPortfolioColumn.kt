/*
 * Draws a centred label-and-value column for a GIC account when the instance is invoked inside a
 * composable, taking the label from the content strings and the value from the section info.
 */
package accounts.cips.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.horizontalSpacing

/**
 * Displays the portfolio value of a GIC account in CAD, headed by its percentage of the portfolio.
 */
internal class GicPortfolioColumn(
    val modifier: Modifier,
    private val content: CipsContent,
    private val sectionInfo: AccountDetailsSectionWithHeaderInfo,

) {

    @Composable
    operator fun invoke() {
        val spacing = MaterialTheme.horizontalSpacing
        // The label is the portfolio-in-CAD text and the value is the percentage-of-portfolio
        // string; horizontal theme spacing is chained after the caller's modifier.
        AccountDetailsColumn(
            modifier = modifier.padding(horizontal = spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            accountDetailsLabel = content.portfolioCad,
            accountDetailsValue = sectionInfo.percentageOfPortfolio,
        )
    }
}
