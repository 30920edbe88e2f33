/*
 * Two clickable tiles show a drawable, a title and an optional subtitle inside an interactive
 * TileContainer whose background takes the given color. They differ in their callback: one calls
 * onClick with no argument, the other passes its id, and they default to different theme colors.
 * Two previews draw prebuilt samples made from the local context, one inside BankingTheme and one
 * through ShowKasePreview.
 */
package com.norledex.composeui.components.tiles

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.theme.BankingTheme
import tilepreview.TileIllustrationGridShowKasePreview
import tilepreview.TileIllustrationPreview

@Composable
@JvmName("TileIllustration_FHprtrg")
fun TileIllustration(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    titleLabel: String,
    subtitle: String? = null,
    color: Color = BankingTheme.colors.illustrationColor.grey,
    onClick: () -> Unit,
) {
    TileContainer(
        interactive = true,
        backgroundColor = color,
        onClick = { onClick() },
    ) {
        // The modifier goes on the inner Column, so it shapes the content inside the tile rather
        // than the tile itself.
        Column(modifier = modifier) {
            Image(painter = painterResource(iconRes), contentDescription = null)
            Text(text = titleLabel)
            // With a null subtitle no second Text is emitted, leaving only the image and title.
            if (subtitle != null) {
                Text(text = subtitle)
            }
        }
    }
}

/**
 * A clickable tile that passes its [id] to [onClick]
 */
@Composable
@JvmName("TileIllustrationCell_3f6hBDE")
fun TileIllustrationCell(
    modifier: Modifier = Modifier,
    id: String,
    @DrawableRes iconRes: Int,
    titleLabel: String,
    color: Color = BankingTheme.colors.onSurface,
    subtitle: String? = null,
    onClick: (id: String) -> Unit,
) {
    TileContainer(
        interactive = true,
        backgroundColor = color,
        onClick = { onClick(id) },
    ) {
        Column(modifier = modifier) {
            Image(painter = painterResource(iconRes), contentDescription = null)
            Text(text = titleLabel)
            if (subtitle != null) {
                Text(text = subtitle)
            }
        }
    }
}

@Composable
@Preview(name = "TileIllustration GridView", group = "Container")
fun TileIllustrationGridViewShowKasePreview() {
    val context = LocalContext.current
    BankingTheme(true) {
        // The grid sample is built from the local context and drawn with the current composer.
        TileIllustrationGridShowKasePreview(context).invoke(currentComposer, 0)
    }
}

@Composable
@Preview(name = "TileIllustration", group = "Container")
fun TileIllustrationShowKasePreview() {
    val context = LocalContext.current
    // This sample goes through ShowKasePreview as primaryBrandContent instead of being wrapped in
    // BankingTheme directly.
    ShowKasePreview(
        primaryBrandContent = { TileIllustrationPreview(context).invoke(currentComposer, 0) },
    )
}
