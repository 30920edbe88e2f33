package tilepreview

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.norledex.composeui.components.tiles.TilePreviewVariant
import com.norledex.theme.BankingTheme

/**
 * Eintrag der Vorschau: Index 0 zeigt [TilePreviewVariant] auf der
 * Surface-Farbe, jeder andere Index auf der SurfaceVariant-Farbe.
 */
internal fun TilePreviewItemLambda(
    useCompactLayout: Boolean,
    index: Int,
): @Composable LazyGridItemScope.() -> Unit = {
    val on = index == 0
    if (on) TilePreviewVariant(BankingTheme.colors.surface, useCompactLayout)
    else    TilePreviewVariant(BankingTheme.colors.surfaceVariant, useCompactLayout)
}
