/*
 * Renders a tab that shows an account's plans. Once an account id is known, the tab attaches the
 * view model to that account, then observes its plans UI state and shows either an empty-state
 * screen or a scrolling list of plan tiles. Presenters built from the view model supply the
 * displayed text, and clicks go back to the view model or to the caller's callback.
 */
package com.norledex.daltetra.ui.plans

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norledex.daltetra.ui.plans.components.ExistingPlanTile
import com.norledex.daltetra.ui.screens.plans.DalteTraPlansViewModel
import com.norledex.daltetra.ui.screens.plans.createNoPlansPresenter
import com.norledex.daltetra.ui.screens.plans.createPlansGroupPresenter
import com.norledex.daltetra.ui.screens.plans.onLearnMoreClicked
import com.norledex.daltetra.ui.screens.plans.onPlanClicked
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import org.koin.compose.koinInject

@Composable
fun PlansTabScreen(
    myPlansViewModel: DalteTraPlansViewModel = koinInject(),
    accountId: String?,
    onEligibleTransactionsTabClicked: () -> Unit
) {

    // Keyed on accountId, so the effect runs again whenever the id changes and the previous run is
    // cancelled. A null id skips attaching, leaving whatever state the view model already holds.
    LaunchedEffect(key1 = accountId) {
        if(accountId != null) {
            myPlansViewModel.attachViewModel(accountId)
        }
    }

    // Each new state emission recomposes this screen and picks between the two branches below.
    val uiState by myPlansViewModel.plansUiState.collectAsState()

    if(uiState.showNoPlans) {
        // The presenter is not remembered, so a new one is built on every recomposition of this
        // branch.
        val presenter = myPlansViewModel.createNoPlansPresenter("5839")

        NoActivePlansScreen(
            noActivePlansMessage = presenter.formatNoPlanTitle(),
            learnMoreText = presenter.formatSetupPlanButtonTitle(),
            onLearnMoreClick = {
                myPlansViewModel.onLearnMoreClicked(presenter.learnMorePaceItUrl)
            },
            eligibleTransactionsButtonLabel = presenter.myEligibleTransactionsButtonLabel,
            eligibleTransactionsOnClick = onEligibleTransactionsTabClicked::invoke,
        )
    } else {
        // The presenter is also rebuilt on each recomposition, and its existingPlans list drives
        // the rows below.
        val presenter = myPlansViewModel.createPlansGroupPresenter()

        LazyColumn {
            // The items have no keys, so rows are identified by their position in existingPlans.
            items(presenter.existingPlans) { plan ->
                ExistingPlanTile(
                    status = plan.status,
                    statusCode = plan.statusCode,
                    amount = plan.formatPurchaseAmountTitle(),
                    remainingPayments = plan.formatPaymentsRemainingTitle(),
                    startDate = plan.formatStartDateTitle(),
                    onClick = {
                        myPlansViewModel.onPlanClicked(plan.id)
                    },
                )
            }

            // A single divider is appended after all plan tiles, and it is shown even when
            // existingPlans is empty.
            item {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef8
                        ),
                    color = BankingTheme.colors.outlineHover,
                    thickness = 1.dp,
                )
            }
        }
    }
}
