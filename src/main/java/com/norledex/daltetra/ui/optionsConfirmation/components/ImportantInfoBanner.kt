package com.norledex.daltetra.ui.optionsConfirmation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
    // The tile is shown as a disabled, non-interactive info panel, so selection only affects
    // appearance.
    TileContainer(
        modifier = modifier,
        selected = selected,
        containerColor = backgroundBlue,
        isEnabled = false,
        isInteractable = false,
        accessibilityDelegate = remember { {} }
    ) {
        ImportantInfoBannerContent(
            message = title,
            content = content,
        )
    }
}
