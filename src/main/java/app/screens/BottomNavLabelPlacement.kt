/*
 * Places an icon and a label at precomputed positions, both shifted down by topPadding.
 */
package app.screens

import androidx.compose.ui.layout.Placeable

class BottomNavLabelPlacement(
    private val offset: Float,
    private val labelPlaceable: Placeable,
    private val labelX: Int,
    private val labelY: Int,
    private val topPadding: Int,
    private val iconPlaceable: Placeable,
    private val iconX: Int,
    private val iconY: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // With offset exactly 0f the label is skipped and only the icon is placed.
            if (offset != 0f) {
                labelPlaceable.placeRelative(labelX, labelY + topPadding)
            }
            iconPlaceable.placeRelative(iconX, iconY + topPadding)
        }
    }
}
