/*
 * Wraps caller-supplied content in a blue, non-interactive tile with a title, and hands the inner
 * layout to ImportantInfoBannerContent.
 */
package com.norledex.daltetra.ui.optionsConfirmation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.tiles.TileContainer
import com.norledex.theme.backgroundBlue

@Composable
internal fun ImportantInfoBanner(
    modifier: Modifier = Modifier,
    selected: Boolean,
    title: String,
    content: @Composable () -> Unit
){
    // The tile is shown as a non-interactive info panel.
    TileContainer(
        modifier = modifier,
        backgroundColor = backgroundBlue,
        interactive = false
    ) {
        // The title is passed as message, and the content lambda is forwarded unchanged to be
        // composed inside the tile.
        ImportantInfoBannerContent(
            message = title,
            content = content,
        )
    }
}
