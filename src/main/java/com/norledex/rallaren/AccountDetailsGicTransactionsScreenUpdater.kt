package com.norledex.rallaren

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.norledex.android.mobi.banking.modules.welvilia.WebContextualInsightsCard
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel

/**
 * LazyColumn item of the e-Transfer landing's spend insights: the insights web card of the state's
 * widget, cardHeight dp tall. A state without a widget URL adds an empty item.
 */
class AccountDetailsGicTransactionsScreenUpdater(
    val uiState: RallarenMoveMoneyViewModel.UiState,
    val cardHeight: Float
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        uiState.contextualInsightsWidget?.widgetUrl?.let { url ->
            WebContextualInsightsCard(
                webUrl = url.toString(),
                height = cardHeight.dp
            )
        }
    }
}
