/*
 * Renders one lazy list item as a centered gray card with a title, the formatted total remaining
 * balance and a two-part transaction status text, all read from a presenter that the view model
 * provides. Callers invoke an instance like a function, passing the item scope, which the body
 * does not use.
 */
package com.norledex.daltetra.ui.plans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.daltetra.ui.screens.plans.DalteTraPlansViewModel
import com.norledex.daltetra.ui.screens.plans.createPlansBalancePresenter
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundGray
import com.norledex.theme.spacing

/**
 * Lazy list item content showing the "Total remaining balance" card,
 * built from the plans balance presenter of [viewModel].
 */
class BalanceSummaryItem(val viewModel: DalteTraPlansViewModel) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {

        // Not wrapped in remember, so a fresh presenter is requested on every recomposition and
        // the texts always reflect the view model's current state.
        val presenter = viewModel.createPlansBalancePresenter()

        // The same spacing is applied before and after the background, so the first padding is a
        // margin outside the gray area and the second keeps the text off its edges.
        val spacing = MaterialTheme.spacing.generic.sizeRef18
        Column(
            modifier = Modifier
                .padding(spacing)
                .fillMaxWidth()
                .background(backgroundGray)
                .padding(spacing),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = presenter.totalRemainingBalanceTitle,
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8)
            )
            // The display style and blue color make the amount the most prominent line of the
            // card.
            Text(
                text = presenter.formatTotalRemainingBalanceAmount(),
                color = BankingTheme.colors.illustrationColor.blueRipple,
                style = BankingTheme.typography.display
            )
            // Only this first status line is semibold; the second part below keeps the default
            // text style.
            Text(
                text = presenter.transactionStatusDescriptionPart1,
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
                style = BankingTheme.typography.bodySmallSemiBold
            )
            Text(
                text = presenter.transactionStatusDescriptionPart2,
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8)
            )
        }
    }
}
