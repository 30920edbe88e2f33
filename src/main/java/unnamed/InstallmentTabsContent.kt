/*
 * Draws the two tabs of the summary tab row: eligible purchases at index 0 and plans at index 1,
 * each sending its click to the view model. Both labels share one modifier whose TabHeightMeasurer
 * writes the label's laid-out height into heightState. Both tabs also read that state as their
 * height, so a measurement from either label resizes both tabs on the next recomposition. The
 * caller owns heightState and its starting value.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.daltetra.ui.screens.summary.createTabPresenter
import com.norledex.daltetra.ui.screens.summary.onEligibleTransactionTabClicked
import com.norledex.daltetra.ui.screens.summary.onMyPlansTabClicked
import com.norledex.theme.BankingTheme

class InstallmentTabsContent(
    val viewModel: DalteTraSummaryViewModel,
    val density: Density,
    val selectedTab: Int,
    val heightState: MutableState<Dp>,
) {
    @Composable
    operator fun invoke() {
        val tabTitles =
            viewModel.createTabPresenter()
        val measuredModifier =
            Modifier
                .onGloballyPositioned(
                    remember(density) {
                        // Keyed on density only, so one measurer is reused across recompositions
                        // while density stays the same; mode 0 makes it store each measured height
                        // outright, so a later, shorter label can shrink both tabs.
                        TabHeightMeasurer(
                            density = density,
                            heightState = heightState,
                            mode = 0,
                        )
                    },
                )
        // Index 0 matches the branch in SummaryContent that shows the eligible transactions
        // screen.
        Tab(
            selected = selectedTab == 0,
            onClick = { viewModel.onEligibleTransactionTabClicked() },
            text = {
                Text(
                    text = tabTitles.eligiblePurchasesTabTitle,
                    modifier = measuredModifier,
                )
            },
            selectedContentColor = BankingTheme.colors.primary,
            unselectedContentColor =
                BankingTheme.colors.onSurfaceVariant
                    .copy(alpha = ContentAlpha.disabled),
            modifier =
                Modifier.background(
                    color = BankingTheme.colors.surfaceVariant,
                ).height(heightState.value),
        )
        // No selectedContentColor is given here, so when selected this tab uses Tab's default
        // colour rather than the theme primary used by the first tab.
        Tab(
            selected = selectedTab == 1,
            onClick = { viewModel.onMyPlansTabClicked() },
            modifier =
                Modifier.background(
                    color = BankingTheme.colors.surfaceVariant,
                ).height(heightState.value),
            text = {
                Text(
                    text = tabTitles.myPlansTabTitle,
                    modifier = measuredModifier,
                )
            },
            unselectedContentColor =
                BankingTheme.colors.onSurfaceVariant
                    .copy(alpha = ContentAlpha.disabled),
        )
    }
}
