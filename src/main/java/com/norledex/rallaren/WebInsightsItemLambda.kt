/*
 * A lazy list item that shows the contextual insights web card, using the widget URL from a
 * captured UI state and a fixed height.
 */
package com.norledex.rallaren

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.norledex.android.mobi.banking.modules.welvilia.WebContextualInsightsCard
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel

/** Lazy list item content showing the contextual insights web card. */
class WebInsightsItemLambda(
    private val uiState: RallarenMoveMoneyViewModel.UiState,
    private val cardHeight: Dp
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // uiState is a plain value rather than observed state, so showing a new URL needs a new
        // instance of this class.
        WebContextualInsightsCard(
            webUrl = uiState.contextualInsightsWidget?.widgetUrl.toString(),
            height = this@WebInsightsItemLambda.cardHeight
        )
    }
}
