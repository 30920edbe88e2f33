/*
 * Reads the ScrollState on each draw pass, sizes the thumb by viewport over content height and
 * places it by scroll position.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Draws a scrollbar thumb along the right edge, sized by the visible share of the content.
internal class ScrollIndicatorDraw(
    private val scrollState: ScrollState,
    private val density: Density,
    private val color: Color,
    private val minThumbLength: Dp,
    private val thickness: Dp,
    private val cornerRadius: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val viewportHeight = drawScope.size.height
        // Content height is viewport plus scroll range; a 400 px viewport with maxValue 600 gives
        // 1000, so the thumb is 400/1000*400 = 160 px.
        val contentHeight = viewportHeight + scrollState.maxValue
        val thumbLength = (viewportHeight / contentHeight) * viewportHeight
        // The minimum length keeps the thumb visible for very long content.
        val finalThumbLength = thumbLength.coerceAtLeast(density.run { minThumbLength.toPx() })
        // When maxValue is zero the content fits, so the ratio stays at zero.
        val scrollRatio = if (scrollState.maxValue == 0) 0f
        else scrollState.value.toFloat() / scrollState.maxValue

        // Travel excludes the thumb's own length: at value 300 of 600, offset is 0.5 * (400 - 160)
        // = 120 px.
        val thumbOffset = scrollRatio * (viewportHeight - finalThumbLength)
        // cornerRadius is treated as dp and converted to px.
        drawScope.drawRoundRect(
            color = color,
            topLeft = Offset(drawScope.size.width - density.run { thickness.toPx() }, thumbOffset),
            size = Size(density.run { thickness.toPx() }, finalThumbLength),
            cornerRadius = CornerRadius(density.run { Dp(cornerRadius).toPx() })
        )
    }
}
