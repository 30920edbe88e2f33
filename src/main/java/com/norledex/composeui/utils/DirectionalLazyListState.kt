/*
 * Reports whether a lazy list scrolls up, down or stays idle by comparing its first visible item
 * index and offset with those stored at the last evaluation. Reading the list state inside
 * derivedStateOf makes it recompute on scroll, and each run stores the new position as the
 * baseline for the next one.
 */
package com.norledex.composeui.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

@Immutable
class DirectionalLazyListState(
    private val lazyListState: LazyListState
) {
    /**
     * Baseline taken at construction, so reading before any movement gives IDLE.
     */
    private var scrollOffset: Int = lazyListState.firstVisibleItemScrollOffset

    private var itemIndex: Int = lazyListState.firstVisibleItemIndex

    private val scrollDirectionState: State<ScrollDirection> =
        derivedStateOf {
            val firstVisibleItemIndex = lazyListState.firstVisibleItemIndex
            val firstVisibleItemScrollOffset = lazyListState.firstVisibleItemScrollOffset
            val direction = when {
                // Item index decides first. For example, with the same index, an offset drop from
                // 40 to 10 gives UP.
                itemIndex > firstVisibleItemIndex -> ScrollDirection.UP
                itemIndex < firstVisibleItemIndex -> ScrollDirection.DOWN
                scrollOffset > firstVisibleItemScrollOffset -> ScrollDirection.UP
                scrollOffset < firstVisibleItemScrollOffset -> ScrollDirection.DOWN
                else -> ScrollDirection.IDLE
            }
            // Without this update, later reads would keep comparing against the first position.
            itemIndex = firstVisibleItemIndex
            scrollOffset = firstVisibleItemScrollOffset
            direction
        }

    val scrollDirection: ScrollDirection get() = scrollDirectionState.value
}
