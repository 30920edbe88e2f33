/*
 * Draws one entry point as a teal banner tile with a trailing icon, matching
 * TrailingIconBannerItem except for the colour.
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
 * A banner tile with trailing icon on a teal background.
 */
class TealTrailingIconBannerItem(
    private val entryPoint: EntryPoint,
    private val onClick: (Any?, Any?) -> Unit
) {
    /**
     * Nothing is drawn when the entry point has no trailingIcon. The click lambda is remembered
     * per onClick and entryPoint, so it is rebuilt only when either of them changes.
     */
    @Composable
    fun LazyGridItemScope.Content() {
        // Handle banners with trailingIcon
        entryPoint.trailingIcon?.let { trailingIcon ->
            TileIllustrationBanner(
                color = BankingTheme.colors.illustrationColor.teal,
                tileLabel = stringResource(entryPoint.label),
                iconResId = trailingIcon.toInt(),
                onClickAction = remember(onClick, entryPoint) { onClick.withEntryPoint(entryPoint) }
            )
        }
    }
}
