package com.norledex.more.ui.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.more.ui.EntryPoint

/**
 * The My Offers tile of the More screen grid: the entry point's label is the tile's title, and a
 * tap hands on its route and data.
 */
@Composable
internal fun LazyGridItemScope.MyOffersItem(
    entryPoint: EntryPoint,
    onClick: (Any?, Any?) -> Unit
) {
    MyOffersEntryPoint(
        onClick = remember(onClick, entryPoint) { onClick.withEntryPoint(entryPoint) },
        index = entryPoint.label
    )
}
