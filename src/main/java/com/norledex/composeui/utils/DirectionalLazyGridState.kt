/*
 * Works out whether a lazy grid is moving up, down or idle by comparing its first visible item
 * index and offset with the values kept from the previous evaluation. The derivedStateOf block
 * reads the grid state, so it runs again when that state changes, and it writes the new values
 * back so the next result compares against them.
 */
package com.norledex.composeui.utils

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

@Immutable
class DirectionalLazyGridState(
    private val lazyGridState: LazyGridState
) {
    /**
     * Starts from the position at construction, so the first read gives IDLE if the grid has not
     * moved.
     */
    private var scrollOffset: Int = lazyGridState.firstVisibleItemScrollOffset

    private var itemIndex: Int = lazyGridState.firstVisibleItemIndex

    private val scrollDirectionState: State<ScrollDirection> =
        derivedStateOf {
            val firstVisibleItemIndex = lazyGridState.firstVisibleItemIndex
            val firstVisibleItemScrollOffset = lazyGridState.firstVisibleItemScrollOffset
            val direction = when {
                // Index is checked first; offsets are compared only when the same item is first.
                // For example, index 3 to 5 gives DOWN whatever the offsets.
                itemIndex > firstVisibleItemIndex -> ScrollDirection.UP
                itemIndex < firstVisibleItemIndex -> ScrollDirection.DOWN
                scrollOffset > firstVisibleItemScrollOffset -> ScrollDirection.UP
                scrollOffset < firstVisibleItemScrollOffset -> ScrollDirection.DOWN
                else -> ScrollDirection.IDLE
            }
            // Updating inside the derivation means a second read with no movement gives IDLE.
            itemIndex = firstVisibleItemIndex
            scrollOffset = firstVisibleItemScrollOffset
            direction
        }

    val scrollDirection: ScrollDirection get() = scrollDirectionState.value
}
