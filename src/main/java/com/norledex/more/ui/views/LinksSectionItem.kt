/*
 * Shows the support-resources links section of the More screen as a tile list wrapped in
 * LinkEntryPoints, using the surfaceVariant color and the caller's click callback.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.norledex.more.ui.MoreViewModel
import com.norledex.theme.BankingTheme

@Composable
internal fun LazyGridItemScope.LinksSectionItem(
    screenState: MoreViewModel.MoreScreenState,
    onLinkClick: (Any?, Any?) -> Unit
) {
    val backgroundColor = BankingTheme.colors.surfaceVariant
    val listEntryPoints = screenState.supportResourcesLinksSection
    LinkEntryPoints {
        // TileListContent returns a composable that is invoked directly with the current composer
        // and zero change flags.
        TileListContent(
            listEntryPoints,
            backgroundColor.value.toLong(),
            onLinkClick
        ).invoke(currentComposer, 0)
    }
}
