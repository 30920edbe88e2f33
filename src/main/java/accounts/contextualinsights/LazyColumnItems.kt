package accounts.contextualinsights

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norledex.rallaren.AccountDetailsGicTransactionsScreenUpdater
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
            // Each kind passes its own fixed key to composableLambdaInstance, and WebInsightsItem
            // passes the same number to traceEventStart. Keep each key paired with the item class
            // it wraps.
            0 -> scope.item(
                content = composableLambdaInstance(
                    -1647833019,
                    true,
                    WebInsightsItem(
                        data as ContextualInsightsWidget,
                        spacing,
                        0,
                    ),
                )
            )
            // Kind 1 wraps the same WebInsightsItem, but with its kind set to 1, which renders
            // even when widgetUrl is null.
            1 -> scope.item(
                content = composableLambdaInstance(
                    1259222664,
                    true,
                    WebInsightsItem(
                        data as ContextualInsightsWidget,
                        spacing,
                        1,
                    ),
                )
            )
            2 -> scope.item(
                content = composableLambdaInstance(
                    511920489,
                    true,
                    WebInsightsCardItem(
                        data as ContextualInsightsWidget,
                        spacing,
                    ),
                )
            )
            else -> scope.item(
                content = composableLambdaInstance(
                    -912900958,
                    true,
                    AccountDetailsGicTransactionsScreenUpdater(
                        data as RallarenMoveMoneyViewModel.UiState,
                        spacing,
                    ),
                )
            )
        }
    }
}
