/*
 * Remembers one DirectionalLazyListState for this call site. With no remember key, a new
 * lazyListState passed later does not replace the first one.
 */
@file:JvmName("DirectionalLazyListStateKt")

package com.norledex.composeui.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberDirectionalLazyListState(
    lazyListState: LazyListState
): DirectionalLazyListState {
    return remember { DirectionalLazyListState(lazyListState) }
}
