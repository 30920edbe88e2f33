package com.norledex.more.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.tiles.BannerData
import com.norledex.composeui.components.tiles.TileBanner
import com.norledex.more.ui.EntryPoint
import com.norledex.theme.BankingTheme

@Composable
internal fun LazyGridItemScope.EntryPointBannerItem(
    entryPoint: EntryPoint,
    onClick: (Int, EntryPoint) -> Unit
) {
    // Fills the row width and uses the surface colour for its border, unlike the primary-coloured
    // offers tile.
    TileBanner(
        modifier = Modifier.fillMaxWidth(),
        showBorder = true,
        borderColor = BankingTheme.colors.surface,
        data = BannerData(
            leadingIcon = entryPoint.leadingIcon,
            trailingIcon = entryPoint.trailingIcon,
            message = stringResource(entryPoint.label)
        ),
        onClick = remember(onClick, entryPoint) {
            // Last argument selects the banner click variant
            EntryPointRouteAction(onClick, entryPoint, 4)
        }
    )
}
