/*
 * Shows a banner tile: a container filled with the given colour holds an illustration image and a
 * label, and a tap calls onClickAction. One preview renders a sample banner.
 */
package com.norledex.composeui.components.tiles

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.components.showkase.ShowKasePreview
import tilepreview.TileIllustrationBanner as TileIllustrationBannerContent

/**
 * The modifier goes to the inner content, not the container. The imported banner is aliased
 * because it has the same name as this function.
 */
@Composable
@JvmName("TileIllustrationBanner_8V94_ZQ")
fun TileIllustrationBanner(
    modifier: Modifier = Modifier,
    color: Color,
    tileLabel: String,
    @DrawableRes iconResId: Int,
    onClickAction: () -> Unit
) {
    TileContainer(
        backgroundColor = color,
        onClick = onClickAction,
    ) {
        TileIllustrationBannerContent(
            modifier = modifier,
            text = tileLabel,
            imageResId = iconResId
        )
    }
}

@Composable
@Preview(name = "TileIllustrationBanner", group = "Container")
fun TileIllustrationBannerShowkasePreview() {
    ShowKasePreview(
        tileIllustrationBannerSample
    )
}
