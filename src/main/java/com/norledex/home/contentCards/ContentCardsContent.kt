/*
 * Shows the content card carousel, forwarding its click and dismiss callbacks.
 */
package com.norledex.home.contentCards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.composeui.components.brazeCards.ContentCardsCarousel
import com.norledex.models.ContentCardItem

@Composable
fun ContentCardsContent(
    modifier: Modifier,
    uiState: List<ContentCardItem>,
    contentCardClicked: (String) -> Unit,
    onCardDismissClick: (String) -> Unit
) {
    // With an empty list nothing is emitted, so the modifier goes unused and no empty carousel
    // appears.
    if (uiState.isNotEmpty()) {
        ContentCardsCarousel(
            modifier = modifier,
            contentCardItems = uiState,
            onCardClick = contentCardClicked,
            onDismiss = onCardDismissClick
        )
    }
}
