/*
 * Measure helpers that take an icon and label that are already measured and return an item's size
 * and child positions. Each helper first resolves the size from the constraints, then places the
 * children inside scope.layout. The basic pair takes its width from the content alone, while the
 * material and rail pairs also use the constraint width. Those four public methods delegate to the
 * same two private helpers.
 */
package app.screens

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Placement of a navigation item's icon and label for [BottomNavMeasurePolicy]. The progress
 * (0 to 1) moves the icon from the centre of the item (0) to its place above the label (1); the
 * label is placed only while the progress is above 0. The basic form keeps the label's baseline
 * 12dp above the bottom and the raised icon 8dp below the top; the material and rail forms centre
 * icon and label together as one block.
 */
object BottomNavMeasurePolicySupport {

    private val IconTopOffset = 8.dp
    private val LabelBaselineBottomOffset = 12.dp

    /**
     * A bounded height wins outright; otherwise the content height is raised to at least the
     * minimum. For example, a bounded maximum of 80 gives 80, while an unbounded case with minimum
     * 56 and content 48 gives 56.
     */
    private fun itemHeight(constraints: Constraints, contentHeight: Int): Int =
        if (constraints.hasBoundedHeight) constraints.maxHeight else max(constraints.minHeight, contentHeight)

    private fun itemWidth(constraints: Constraints, contentWidth: Int): Int =
        if (constraints.hasBoundedWidth) constraints.maxWidth else max(constraints.minWidth, contentWidth)

    fun placeIcon(scope: MeasureScope, iconPlaceable: Placeable, constraints: Constraints): MeasureResult {
        val height = itemHeight(constraints, iconPlaceable.height)
        val iconY = (height - iconPlaceable.height) / 2
        return scope.layout(iconPlaceable.width, height) { iconPlaceable.placeRelative(0, iconY) }
    }

    fun placeLabelAndIcon(
        scope: MeasureScope,
        labelPlaceable: Placeable,
        iconPlaceable: Placeable,
        constraints: Constraints,
        progress: Float,
    ): MeasureResult = with(scope) {
        val height = itemHeight(constraints, iconPlaceable.height + labelPlaceable.height)
        // A label with no first baseline uses its full height instead, so its bottom edge, rather
        // than its baseline, sits the fixed offset above the item's bottom.
        val baseline = labelPlaceable[FirstBaseline].takeIf { it != androidx.compose.ui.layout.AlignmentLine.Unspecified }
            ?: labelPlaceable.height
        // Example at density 2: height 80, baseline 14 and 12dp as 24px give labelY 42. The raised
        // icon then sits at 16px, and a 24px icon centres at 28.
        val labelY = height - baseline - LabelBaselineBottomOffset.roundToPx()
        val selectedIconY = IconTopOffset.roundToPx()
        val unselectedIconY = (height - iconPlaceable.height) / 2
        // At progress 1 the offset is 0 (icon raised, label in place); at 0 the icon is centred.
        val offset = ((unselectedIconY - selectedIconY) * (1 - progress)).roundToInt()
        val width = max(labelPlaceable.width, iconPlaceable.width)
        // Continuing the example at progress 0.5, the offset is (28 - 16) * 0.5 = 6, so the icon
        // is at 22 and the label at 48; at progress 1 they reach 16 and 42.
        layout(width, height) {
            // At progress 0 the label is not placed at all, so it is not drawn while the icon sits
            // centred.
            if (progress != 0f) {
                labelPlaceable.placeRelative((width - labelPlaceable.width) / 2, labelY + offset)
            }
            iconPlaceable.placeRelative((width - iconPlaceable.width) / 2, selectedIconY + offset)
        }
    }

    fun materialPlaceIcon(scope: MeasureScope, iconPlaceable: Placeable, constraints: Constraints): MeasureResult =
        centredIcon(scope, iconPlaceable, constraints)

    fun materialPlaceLabelAndIcon(
        scope: MeasureScope,
        labelPlaceable: Placeable,
        iconPlaceable: Placeable,
        constraints: Constraints,
        progress: Float,
    ): MeasureResult = centredBlock(scope, labelPlaceable, iconPlaceable, constraints, progress)

    fun railPlaceIcon(scope: MeasureScope, iconPlaceable: Placeable, constraints: Constraints): MeasureResult =
        centredIcon(scope, iconPlaceable, constraints)

    fun railPlaceLabelAndIcon(
        scope: MeasureScope,
        labelPlaceable: Placeable,
        iconPlaceable: Placeable,
        constraints: Constraints,
        progress: Float,
    ): MeasureResult = centredBlock(scope, labelPlaceable, iconPlaceable, constraints, progress)

    private fun centredIcon(scope: MeasureScope, iconPlaceable: Placeable, constraints: Constraints): MeasureResult {
        val width = itemWidth(constraints, iconPlaceable.width)
        val height = itemHeight(constraints, iconPlaceable.height)
        return scope.layout(width, height) {
            iconPlaceable.placeRelative((width - iconPlaceable.width) / 2, (height - iconPlaceable.height) / 2)
        }
    }

    private fun centredBlock(
        scope: MeasureScope,
        labelPlaceable: Placeable,
        iconPlaceable: Placeable,
        constraints: Constraints,
        progress: Float,
    ): MeasureResult {
        val width = itemWidth(constraints, max(labelPlaceable.width, iconPlaceable.width))
        val height = itemHeight(constraints, iconPlaceable.height + labelPlaceable.height)
        val centredIconY = (height - iconPlaceable.height) / 2
        val blockTop = (height - iconPlaceable.height - labelPlaceable.height) / 2
        // The icon moves from its centred position toward the block top as progress grows. With
        // height 80, icon 24 and label 16, centredIconY is 28 and blockTop is 20; at progress 0.5
        // the icon sits at 24 and the label at 48.
        val iconY = centredIconY + ((blockTop - centredIconY) * progress).roundToInt()
        return scope.layout(width, height) {
            iconPlaceable.placeRelative((width - iconPlaceable.width) / 2, iconY)
            if (progress != 0f) {
                // The label sits directly under the icon, so the two move as one block.
                labelPlaceable.placeRelative((width - labelPlaceable.width) / 2, iconY + iconPlaceable.height)
            }
        }
    }
}
