/*
 * Lays out the contextual insights section: a header, then a card carousel centred horizontally
 * beneath it, drawn only when cards exist. The carousel reports each click with its action link,
 * which is passed straight up to the caller.
 */
package com.norledex.composeui.contextualInsights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.norledex.composeui.R
import com.norledex.composeui.components.SectionHeader
import com.norledex.composeui.utils.getDeviceHorizontalPaddingContextualInsights
import com.norledex.models.Insights
import com.norledex.theme.spacing

@Composable
fun ContextualInsightsCardsContent(
    modifier: Modifier = Modifier,
    contextualInsightsCards: List<Insights>,
    onClickAction: (actionLink: String) -> Unit
) {

    // Padding comes from the theme's sizeRef12 spacing through a device-dependent helper, and only
    // the header uses it.
    val horizontalPadding: Dp = getDeviceHorizontalPaddingContextualInsights(MaterialTheme.spacing.generic.sizeRef12)

    // An empty list draws nothing at all, header included, so the section takes no space.
    if(contextualInsightsCards.isNotEmpty()){
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        )
        {
            SectionHeader(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                text = stringResource(id = R.string.home_contextual_insights_header)
            )

            // Aligning this Row to CenterHorizontally overrides the Column's Start alignment for
            // the carousel only. The header stays at the start while the cards are centred.
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ContextualInsightsCardsCarousel(
                    modifier = Modifier,
                    contextualInsightsCards = contextualInsightsCards,
                    onClickAction = { actionLink -> onClickAction(actionLink) })
            }
        }
    }
}
