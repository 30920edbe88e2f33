/*
 * Draws the My Offers entry as a tile with a surface background and a primary-colored border,
 * sends clicks to onClick and renders the content for the given index.
 */
package com.norledex.more.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.tiles.TileContainer
import com.norledex.theme.BankingTheme

@Composable
internal fun MyOffersEntryPoint(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    index: Int
) {
    TileContainer(
        modifier = modifier,
        backgroundColor = BankingTheme.colors.surface,
        borderColor = BankingTheme.colors.primary,
        onClick = onClick,
        content = { MyOffersEntryPointContent(index) }
    )
}
