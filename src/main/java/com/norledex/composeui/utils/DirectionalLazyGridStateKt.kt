/*
 * Keeps one DirectionalLazyGridState for this call site. remember has no key, so a different
 * lazyGridState passed in later is ignored.
 */
@file:JvmName("DirectionalLazyGridStateKt")

package com.norledex.composeui.utils

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberDirectionalLazyGridState(
    lazyGridState: LazyGridState
): DirectionalLazyGridState {
    return remember { DirectionalLazyGridState(lazyGridState) }
}
