/*
 * Renders the contextual insights widget as a composable function object and chooses its layout
 * from the widget's state. The Pre state shows every pre-opt-in insight card, Transition shows the
 * single transition card, and Post shows a section header above a fixed-height lazy column whose
 * height follows the user's font scale. Card clicks in Pre and Transition pass the action string
 * straight to onCardAction. The widget is read fresh on each composition.
 */
package accounts.contextualinsights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.app.R
import com.norledex.composeui.components.SectionHeader
import com.norledex.composeui.contextualInsights.ContextualInsightsCardsContent
import com.norledex.composeui.utils.getDeviceHorizontalPaddingContextualInsightsBuffer
import com.norledex.models.ContextualInsightsWidget
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.theme.spacing

/**
 * Implements the composable function type directly, so an instance can be passed wherever a
 * composable lambda is expected and invoked inside composition.
 */
class ContextualInsightsWidgetContent(
    val widget: ContextualInsightsWidget,
    val onCardAction: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // States other than Pre, Transition and Post draw nothing, leaving the Row
            // empty.
            when (widget.widgetState) {
                ContextualInsightsWidgetState.Pre -> {
                    // Horizontal padding comes from sizeRef8 through the device buffer helper,
                    // with no vertical padding. The click lambda is remembered with onCardAction
                    // as its key, so it keeps the same identity across recompositions until a
                    // different callback is passed.
                    ContextualInsightsCardsContent(
                        modifier = Modifier.padding(
                            horizontal = getDeviceHorizontalPaddingContextualInsightsBuffer(MaterialTheme.spacing.generic.sizeRef8),
                            vertical = 0.dp,
                        ),
                        contextualInsightsCards = widget.preOptInInsights,
                        onClickAction = remember(onCardAction) {
                            { action: String -> onCardAction(action) }
                        },
                    )
                }

                // Wraps the one card in a list, so the same card-list composable serves both Pre
                // and Transition.
                ContextualInsightsWidgetState.Transition -> {
                    // A Transition state with a null transitionInsight renders nothing rather than
                    // an empty card list.
                    widget.transitionInsight?.let { insight ->
                        ContextualInsightsCardsContent(
                            modifier = Modifier.padding(
                                horizontal = getDeviceHorizontalPaddingContextualInsightsBuffer(MaterialTheme.spacing.generic.sizeRef8),
                                vertical = 0.dp,
                            ),
                            contextualInsightsCards = listOf(insight),
                            onClickAction = remember(onCardAction) {
                                { action: String -> onCardAction(action) }
                            },
                        )
                    }
                }

                ContextualInsightsWidgetState.Post -> {
                    // Font scale picks the card height: up to 1.4 uses sizeRef180, above that up
                    // to 1.9 uses sizeRef200, and anything larger uses sizeRef248.
                    val isAdaptiveSize =
                        LocalDensity.current.fontScale <= 1.4f
                    // Checked only after isAdaptiveSize fails. Both bounds are inclusive, so a
                    // font scale of exactly 1.4 gives sizeRef180 and exactly 1.9 gives sizeRef200.
                    val isAdaptiveSize_140 =
                        LocalDensity.current.fontScale <= 1.9f
                    val cardHeight = when {
                        isAdaptiveSize -> MaterialTheme.spacing.generic.sizeRef180
                        isAdaptiveSize_140 -> MaterialTheme.spacing.generic.sizeRef200
                        else -> MaterialTheme.spacing.generic.sizeRef248
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The two padding modifiers add up: the first gives 12 on the left and
                        // right, and the second gives 12 below.
                        SectionHeader(
                            modifier = Modifier
                                .padding(
                                    horizontal = MaterialTheme.spacing.generic.sizeRef12,
                                    vertical = 0.dp,
                                )
                                .padding(
                                    bottom = MaterialTheme.spacing.generic.sizeRef12,
                                ),
                            text = stringResource(id = R.string.home_contextual_insights_header),
                        )

                        // The height is fixed to cardHeight, so items beyond that height scroll
                        // inside the column rather than growing the widget.
                        LazyColumn(
                            modifier = Modifier.height(cardHeight),
                            content = remember(widget, cardHeight) {
                                // The content lambda is remembered with widget and cardHeight as
                                // keys, so a change in either rebuilds it. For example, moving
                                // font scale from 1.3 to 1.5 switches cardHeight from sizeRef180
                                // to sizeRef200 and creates new content. cardHeight.value passes
                                // the height as a plain dp number.
                                LazyColumnItems(widget, cardHeight.value, 2)
                            },
                        )
                    }
                }

                else -> Unit
            }
        }
    }
}
