/*
 * Renders one EntryPoint as a full-width banner tile inside a lazy grid cell, passing its leading
 * and trailing icons and its resolved label text to TileBanner through BannerData.
 */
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
    onClick: (Any?, Any?) -> Unit
) {
    TileBanner(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = BankingTheme.colors.surface,
        bannerData = BannerData(
            leadingIcon = entryPoint.leadingIcon,
            trailingIcon = entryPoint.trailingIcon,
            bannerLabel = stringResource(entryPoint.label)
        ),
        onClickBanner = remember(onClick, entryPoint) {
            // Last argument selects the banner click variant
            EntryPointRouteAction(onClick, entryPoint, 4) as () -> Unit
        }
    )
}
