/*
 * Reports whether a lazy list is scrolling toward its start by comparing the first visible item
 * index and offset with the values seen on the previous read, then saving the current ones for the
 * next comparison.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberIsScrollingUp(lazyListState: LazyListState): Boolean {
    val previousIndex = remember(lazyListState) { mutableStateOf(lazyListState.firstVisibleItemIndex) }
    val previousScrollOffset = remember(lazyListState) { mutableStateOf(lazyListState.firstVisibleItemScrollOffset) }
    return remember(lazyListState) {
        derivedStateOf {
            if (previousIndex.value != lazyListState.firstVisibleItemIndex) {
                previousIndex.value > lazyListState.firstVisibleItemIndex
            } else {
                // An equal offset counts as up, so a list at rest reports true; index 3 to 2 gives
                // true, while offset 40 to 60 at the same index gives false.
                previousScrollOffset.value >= lazyListState.firstVisibleItemScrollOffset
            }.also {
                previousIndex.value = lazyListState.firstVisibleItemIndex
                previousScrollOffset.value = lazyListState.firstVisibleItemScrollOffset
            }
        }
    }.value
}
