package tilepreview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.composeui.components.tiles.TileIcon

/**
 * Eintrag der Icon-Liste fuer [index]: zeigt [TileIcon] fuer das Element; ein
 * vorhandener Hinweistext wird mit dem Index vorangestellt angezeigt.
 */
@Composable
internal fun TileIconListItem(
    index: Int,
    modifier: Modifier,
    items: List<TileContent>,
    onClick: (TileContent) -> Unit,
    highlighted: Boolean,
) {
    // index must lie within items.
    val item = items[index]
    // The indicator gets the index in front, so index 2 with "New" shows "2 New"; a null
    // indicatorLabel shows no indicator.
    TileIcon(
        modifier.fillMaxWidth(),
        highlighted, item.icon, item.label,
        item, item.indicatorLabel?.let { "$index $it" }) { onClick(item) }
}
