/*
 * Renders a contextual insights widget in one of three layouts, chosen by the widget state held in
 * the view model's UI state. It renders nothing when the widget is null or in any other state. The
 * Pre and Transition states both hand cards to ContextualInsightsCardsContent, along with a click
 * handler built from the fragment. The Post state shows a section header above a fixed-height
 * LazyColumn whose items come from LazyColumnItems. Every layout caps its width at
 * MaterialTheme.maxWidth().
 */
package com.norledex.rallaren

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.composeui.components.SectionHeader
import com.norledex.composeui.contextualInsights.ContextualInsightsCardsContent
import com.norledex.composeui.utils.getDeviceHorizontalPaddingContextualInsights
import com.norledex.composeui.utils.getDeviceHorizontalPaddingContextualInsightsBuffer
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.theme.spacing
import accounts.contextualinsights.LazyColumnItems
import dimensions.maxWidth

/**
 * Only reads the UI state. The fragment goes into each click handler, and each handler is
 * remembered with the fragment as its key, so a new instance is built only when the fragment
 * changes.
 */
@Composable
fun ContextualInsightsComposable(
    uiState: RallarenMoveMoneyViewModel.UiState,
    fragment: RallarenLandingFragment
) {
    val contextualInsightsWidget = uiState.contextualInsightsWidget
    // A null widget makes this expression null, which lands in the else branch, so the non-null
    // assertion in the Pre branch only runs after a non-null widget was seen here.
    when (contextualInsightsWidget?.widgetState) {
        ContextualInsightsWidgetState.Pre -> {
            ContextualInsightsCardsContent(
                modifier = Modifier.padding(
                    horizontal = getDeviceHorizontalPaddingContextualInsightsBuffer(
                        MaterialTheme.spacing.generic.sizeRef12
                    ),
                    vertical = 0.dp
                )
                    .widthIn(max = MaterialTheme.maxWidth()),
                contextualInsightsCards = uiState.contextualInsightsWidget!!.preOptInInsights,
                onClickAction = remember(fragment) { RallarenLandingFragmentClickHandler(fragment, 9) }
            )
        }

        ContextualInsightsWidgetState.Transition -> {
            // The Transition branch draws only when transitionInsight is non-null, and it wraps
            // that single insight in a one-element list for the shared card content.
            uiState.contextualInsightsWidget?.transitionInsight?.let {
                // The Box pads all sides with the device padding, and the inner content adds its
                // own horizontal buffer padding, so the two horizontal paddings stack.
                Box(
                    modifier = Modifier.padding(
                        all = getDeviceHorizontalPaddingContextualInsights(MaterialTheme.spacing.generic.sizeRef2)
                    )
                        .widthIn(max = MaterialTheme.maxWidth()),
                    contentAlignment = Alignment.TopStart
                ) {
                    ContextualInsightsCardsContent(
                        modifier = Modifier.padding(
                            horizontal = getDeviceHorizontalPaddingContextualInsightsBuffer(
                                MaterialTheme.spacing.generic.sizeRef12
                            ), vertical = 0.dp
                        ),
                        listOf(it),
                        onClickAction = remember(fragment) { RallarenLandingFragmentClickHandler(fragment, 10) }
                    )
                }
            }
        }

        ContextualInsightsWidgetState.Post -> {

            // Taller cards for larger font scales
            val density = LocalDensity.current
            // Font scales up to 1.4 use sizeRef180, and above that up to 1.9 use sizeRef200.
            // Larger scales get sizeRef248.
            val spendCardHeight = when {
                density.fontScale <= 1.4f -> MaterialTheme.spacing.generic.sizeRef180
                density.fontScale <= 1.9f -> MaterialTheme.spacing.generic.sizeRef200
                else -> MaterialTheme.spacing.generic.sizeRef248
            }

            Column(
                modifier = Modifier.widthIn(max = MaterialTheme.maxWidth()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The horizontal padding and the extra bottom padding from MaterialThemeHelper are
                // chained, so both apply to the header.
                SectionHeader(
                    modifier = Modifier
                        .padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef14,
                            vertical = 0.dp
                        )
                        .padding(bottom = MaterialThemeHelper.bottomSpacing(MaterialTheme)),
                    text = stringResource(R.string.home_contextual_insights_header)
                )

                // The list is clipped to spendCardHeight, and the same height is handed to
                // LazyColumnItems as a plain dp number, so the list and its items use one size.
                LazyColumn(
                    modifier = Modifier.height(spendCardHeight),
                    content = remember(uiState, spendCardHeight) {
                        LazyColumnItems(
                            uiState,
                            spendCardHeight.value,
                            3
                        )
                    }
                )
            }
        }

        else -> { /* do nothing */
        }
    }
}
