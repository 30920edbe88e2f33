/*
 * Builds the content of a lazy row of page-indicator dots by acting as the LazyListScope lambda
 * itself. Each call emits itemCount DotsIndicatorItem entries that share the selected index,
 * enabled flag, click handler and modifier given at construction.
 */
package com.norledex.composeui.components.brazeCards

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

class ContentCardsRowItems(
    private val itemCount: Int,
    private val initialIndex: Int,
    private val modifier: Modifier,
    private val onItemClick: (Int) -> Unit,
    private val isEnabled: Boolean
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The selected index is fixed when this object is built, so the dots show a new selection
        // only after a fresh instance is passed in.
        scope.items(itemCount) { index ->
            DotsIndicatorItem(
                index = index,
                selectedIndex = initialIndex,
                slideEnabled = isEnabled,
                count = itemCount,
                onClick = onItemClick,
                modifier = modifier
            )
        }
    }
}
