package accounts.contextualinsights

import androidx.compose.foundation.lazy.LazyListScope
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.home.ui.WebInsightsCardItem
import com.norledex.models.ContextualInsightsWidget

/**
 * Adds exactly one LazyColumn item per invocation. Kinds 0 to 2 require data to be a
 * ContextualInsightsWidget, and any other kind requires an RallarenMoveMoneyViewModel.UiState.
 */
class LazyColumnItems(
    val data: Any?,
    val spacing: Float,
    val kind: Int,
) : Function1<LazyListScope, Unit> {

    // Adds a single item to the LazyColumn; the item content depends on kind
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> scope.item(
                content = {
                    WebInsightsItem(
                        data as ContextualInsightsWidget,
                        spacing,
                        0,
                    ).invoke(this)
                }
            )
            // Kind 1 wraps the same WebInsightsItem, but with its kind set to 1, which renders
            // even when widgetUrl is null.
            1 -> scope.item(
                content = {
                    WebInsightsItem(
                        data as ContextualInsightsWidget,
                        spacing,
                        1,
                    ).invoke(this)
                }
            )
            2 -> scope.item(
                content = WebInsightsCardItem(
                    data as ContextualInsightsWidget,
                    spacing,
                )
            )
            // The move-money screen's widget gets the same web insights card.
            else -> scope.item(
                content = WebInsightsCardItem(
                    (data as RallarenMoveMoneyViewModel.UiState).contextualInsightsWidget!!,
                    spacing,
                )
            )
        }
    }
}
