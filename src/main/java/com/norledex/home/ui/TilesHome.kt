package com.norledex.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.composeui.utils.isCibc
import com.norledex.composeui.components.tiles.TileBannerList
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.composeui.components.tiles.TileIconList
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.home.data.TileComponentContentDefaults
import com.norledex.models.QuickActionSection
import com.norledex.models.QuickActions
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import dimensions.maxWidth

/**
 *
 * This is the base Quick Actions composable which will accept view state values as params - [quickActionSection]
 *
 * This composable contains only the logic to decide which type of Quick Actions will be used,
 * for now there are two types
 *
 */
@Composable
internal fun TilesHome(
    modifier: Modifier = Modifier,
    quickActionSection: QuickActionSection,
    onClickAction: ((QuickActions) -> Unit)
) {
    //If the quick action tile list is not empty
    if (quickActionSection.actions.isNotEmpty()) {

        //We use TileComponentContentDefaults as helper to provide default implementations of Tile
        val quickActionContentItem: List<TileContent> = quickActionSection.actions.mapNotNull { actions ->
            TileComponentContentDefaults.generateQuickLinkTiles(
                actions)
        }

        // The caller's modifier is not applied here; it is passed down to the tile list instead,
        // so this outer column always caps its width at the theme's maximum and keeps the device
        // horizontal padding regardless of what the caller supplies.
        Column(
            modifier = Modifier
                .widthIn(max = MaterialTheme.maxWidth())
                .padding(
                    horizontal = getDeviceHorizontalPadding(),
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only top padding is applied to the row; start and end stay at zero because the
            // column above already supplies the horizontal inset.
            Row(
                modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef12, start = 0.dp, end = 0.dp, bottom = 0.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Brand selection is evaluated on every recomposition.
                when {
                    //We are using the default implementation for our product tiles depending on the brand
                    isCibc() -> {
                        // Tiles are built from actions through mapNotNull, so any action that
                        // yields no tile content is dropped and the list may hold fewer tiles than
                        // there are actions; when actions is empty nothing at all is emitted.
                        TileBannerList(
                            modifier = modifier,
                            tileContents = quickActionContentItem,
                            onClickAction = onClickAction,
                        )
                    }
                    else -> {
                        // Receives the same filtered tile content and click callback as the banner
                        // list, so click handling does not depend on the brand.
                        TileIconList(
                            modifier = modifier,
                            tileContents = quickActionContentItem,
                            onClickAction = onClickAction,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Several actions are shown so the list has multiple tiles.
 */
@Preview(showBackground = true)
@Composable
fun TilesPreview() {
    // The theme flag here controls styling only; which list is drawn depends on isCibc() inside
    // TilesHome, not on this argument.
    BankingTheme(isCibc = true) {
        // The sample tiles of the compiled preview (the older QuickActions data is not in the tree).
        HomeComposableLambdas.tilesHomeDefaultLambda.invoke(currentComposer, 0)
    }
}

@Preview(showBackground = true)
@Composable
fun TilesSimpliiPreview() {
    // Although this preview is named for the other brand, it passes true to the theme just like
    // the default preview, so it renders the same styling.
    BankingTheme(isCibc = true) {
        // The sample tiles of the compiled preview (the older QuickActions data is not in the tree).
        HomeComposableLambdas.tilesHomeLambda.invoke(currentComposer, 0)
    }
}

/**
 * A wide tablet spec with a French locale checks the maximum width cap and longer translated
 * strings.
 */
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240", locale = "fr", showBackground = true)
@Composable
fun TilesTabletPreview() {
    BankingTheme(isCibc = true) {
        // The sample tiles of the compiled preview (the older QuickActions data is not in the tree).
        HomeComposableLambdas.tilesHomeMoneyLambda.invoke(currentComposer, 0)
    }
}
