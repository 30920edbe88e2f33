/*
 * Draws the tile at one index of the Tools & Services section of the screen state, called once per
 * index by ToolsServicesGridItem.
 */
package com.norledex.more.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.composeui.components.tiles.TileIllustration
import com.norledex.more.ui.MoreViewModel
import com.norledex.theme.BankingTheme

/**
 * A single illustrated tile of the Tools & Services grid.
 * The credit score tile is pink, all others are blue.
 */
class ToolsServicesTileLambda(
    private val screenState: MoreViewModel.MoreScreenState,
    private val onClick: (Any?, Any?) -> Unit
) {
    @Composable
    operator fun invoke(index: Int) {
        // The index must lie within toolsServicesTileIllustrationSection, or the list access
        // throws.
        val entryPoint = screenState.toolsServicesTileIllustrationSection[index]
        // An entry without an icon draws nothing at that index.
        entryPoint.icon?.let {
            // The label resource fills both the title and the subtitle. The click lambda is
            // remembered on onClick, screenState and index, which together fix the entry point.
            TileIllustration(
                titleLabel = stringResource(entryPoint.label),
                subtitle = stringResource(entryPoint.label),
                iconRes = it.toInt(),
                color =
                    if (entryPoint.route == SidePanelDrawerType.CREDIT_SCORE)
                        BankingTheme.colors.illustrationColor.pink
                    else
                        BankingTheme.colors.illustrationColor.blue,
                onClick = remember(onClick, screenState, index) { onClick.withEntryPoint(entryPoint) }
            )
        }
    }
}
