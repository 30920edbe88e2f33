/*
 * Draws one entry point as a pink banner tile with a trailing icon, matching
 * TealTrailingIconBannerItem except for the colour.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.tiles.TileIllustrationBanner
import com.norledex.more.ui.EntryPoint
import com.norledex.theme.BankingTheme

/**
 * A banner tile with trailing icon on a pink background.
 */
class TrailingIconBannerItem(
    private val entryPoint: EntryPoint,
    private val onClick: (Any?, Any?) -> Unit
) {
    /**
     * Without a trailingIcon nothing is drawn; otherwise trailingIcon is converted to an Int
     * resource id. The click lambda is kept across recompositions until onClick or entryPoint
     * changes.
     */
    @Composable
    fun LazyGridItemScope.Content() {
        // Handle banners with trailingIcon
        entryPoint.trailingIcon?.let { trailingIcon ->
            TileIllustrationBanner(
                color = BankingTheme.colors.illustrationColor.pink,
                tileLabel = stringResource(entryPoint.label),
                iconResId = trailingIcon.toInt(),
                onClickAction = remember(onClick, entryPoint) { onClick.withEntryPoint(entryPoint) }
            )
        }
    }
}
