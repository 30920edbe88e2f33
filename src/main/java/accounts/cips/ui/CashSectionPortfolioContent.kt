/*
 * Renders the portfolio cell of a cash section by showing the content's portfolio label above the
 * header info's percentageOfPortfolio value.
 */
package accounts.cips.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.spacing

class CashSectionPortfolioContent(
    private val content: CipsContent,
    private val headerInfo: AccountDetailsSectionWithHeaderInfo
) {

    /**
     * As an invoke operator, a built instance is called like a composable function, for example
     * CashSectionPortfolioContent(content, headerInfo)().
     */
    @Composable
    operator fun invoke() {
        // End padding matches the amount cell.
        AccountDetailsColumn(
            modifier = Modifier.padding(
                end = MaterialTheme.spacing.generic.sizeRef12
            ),
            accountDetailsLabel = content.portfolio,
            accountDetailsValue = headerInfo.percentageOfPortfolio
        )
    }
}
