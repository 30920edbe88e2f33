package tilepreview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.R
import com.norledex.composeui.components.tiles.BannerData
import com.norledex.composeui.components.tiles.TileBanner
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.theme.BankingTheme

/**
 * Eintrag der Banner-Liste fuer [index]: zeigt [TileBanner] mit Symbol, Chevron und
 * Beschriftung des Elements; ein Klick gibt das Element an [onClick] weiter.
 */
@Composable
internal fun TileBannerListItem(
    index: Int,
    modifier: Modifier,
    items: List<TileContent>,
    onClick: (TileContent) -> Unit,
    highlighted: Boolean,
) {
    // index must lie within items; the same element supplies icon, label and the value passed to
    // onClick, so all three always match.
    TileBanner(
        modifier = modifier.fillMaxWidth(),
        dragDropEnabled = highlighted,
        backgroundColor = BankingTheme.colors.surface,
        bannerData = BannerData(
            leadingIcon = items[index].icon,
            trailingIcon = R.drawable.ic_tile_chevron,
            bannerLabel = items[index].label,
        ),
        onClickBanner = { onClick(items[index]) },
    )
}
