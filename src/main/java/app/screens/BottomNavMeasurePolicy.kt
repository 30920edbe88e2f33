/*
 * Measures a navigation item's icon and optional label, then hands the placeables to one of three
 * BottomNavMeasurePolicySupport layouts chosen by kind. Children are found by layoutId, so the
 * content must tag one child "icon" and, when labelContent is non-null, one child "label". If such
 * a child is absent, first throws NoSuchElementException.
 */
package app.screens

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

class BottomNavMeasurePolicy(
    private val labelContent: ((Any, Any) -> Any?)?,
    private val labelSpacing: Float,
    private val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val iconPlaceable = measurables
            .first { it.layoutId == "icon" }
            .measure(constraints)
        val labelPlaceable =
            if (labelContent == null) {
                null
            } else {
                // Dropping minHeight lets the label take its natural height instead of being
                // stretched to the item's minimum height.
                val minLabelConstraints = constraints.copy(minHeight = 0)
                measurables
                    .first { it.layoutId == "label" }
                    .measure(minLabelConstraints)
            }

        // Kinds 0 and 1 pick the plain and material helpers. Any other value, including a negative
        // one, falls through to the rail helpers. Each pair then splits on whether a label was
        // measured.
        return when (kind) {
            0 -> if (labelPlaceable == null) {
                    BottomNavMeasurePolicySupport.placeIcon(this, iconPlaceable, constraints)
                } else {
                    BottomNavMeasurePolicySupport.placeLabelAndIcon(this, labelPlaceable, iconPlaceable, constraints, labelSpacing)
                }
            1 -> if (labelPlaceable == null) {
                    BottomNavMeasurePolicySupport.materialPlaceIcon(this, iconPlaceable, constraints)
                } else {
                    BottomNavMeasurePolicySupport.materialPlaceLabelAndIcon(this, labelPlaceable, iconPlaceable, constraints, labelSpacing)
                }
            else -> if (labelPlaceable == null) {
                    BottomNavMeasurePolicySupport.railPlaceIcon(this, iconPlaceable, constraints)
                } else {
                    BottomNavMeasurePolicySupport.railPlaceLabelAndIcon(this, labelPlaceable, iconPlaceable, constraints, labelSpacing)
                }
        }
    }
}
