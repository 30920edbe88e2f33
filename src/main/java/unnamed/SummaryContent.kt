/*
 * Lays out the installment summary as a tab row above the content of the selected tab. selectedTab
 * 0 shows the eligible transactions screen, and any other value shows the plans screen; both get
 * the account id from summaryState. One tab-height state is remembered here and handed to
 * InstallmentTabsContent, which both measures into it and sizes its tabs from it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.compose.themeSpacingRef4
import com.norledex.daltetra.ui.plans.PlansTabScreen
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryUiState
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.daltetra.ui.screens.summary.onEligibleTransactionTabClicked
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsUiState
import com.norledex.daltetra.ui.transactions.EligibleTransactionsTabScreen

class SummaryContent(
    val selectedTab: Int,
    val viewModel: DalteTraSummaryViewModel,
    val summaryState: State<DalteTraSummaryUiState>,
    val uiState: State<DalteTraEligibleTransactionsUiState>,
) {
    @Composable
    operator fun invoke() {
        // Starts at 96 dp until a tab label is first positioned, then holds that label's measured
        // height; remember keeps it across recompositions of this content.
        val tabHeight = remember { mutableStateOf(96.dp) }
        val density = LocalDensity.current

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // heightIn keeps the row at least 48 dp tall whatever the measured tab height, and the
            // empty divider lambda draws no line under the row.
            TabRow(
                // this row contains the Eligible transactions : plans options
                selectedTabIndex = selectedTab,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = themeSpacingRef4(MaterialTheme))
                        .heightIn(min = 48.dp),
                indicator = tabIndicatorRenderer(tabIndex = selectedTab),
                divider = {},
                tabs = {
                    InstallmentTabsContent(
                        viewModel = viewModel,
                        density = density,
                        selectedTab = selectedTab,
                        heightState = tabHeight,
                    )()
                },
            )

            if (selectedTab == 0) {
                EligibleTransactionsTabScreen(
                    accountId = summaryState.value.accountId,
                    fitId = summaryState.value.fitId,
                )
                // This check runs as part of composition, so while tab 0 is shown and the
                // exception flag stays set, the view model is told again on every recomposition
                // that the eligible purchases tab is not selected.
                if (uiState.value.onExceptionForEligibleTransaction) {
                    viewModel.updateTabState(isEligiblePurchasesTabSelected = false)
                }
            } else {
                // The plans screen's callback returns to the first tab through the same view model
                // call that the first tab's click uses.
                PlansTabScreen(
                    accountId = summaryState.value.accountId,
                    onEligibleTransactionsTabClicked = {
                        viewModel.onEligibleTransactionTabClicked()
                    },
                )
            }
        }
    }
}
