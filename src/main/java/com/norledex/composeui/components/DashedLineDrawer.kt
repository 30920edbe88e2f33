/*
 * Draws one dashed line in the brand colour between two points given as window-level offsets,
 * shifted into the drawing area by subtracting originOffsetState.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import com.norledex.theme.brand

/**
 * Offset.Zero in startOffsetState or endOffsetState means "unset", so a real point at (0, 0) is
 * treated the same way.
 */
class DashedLineDrawer(
    private val strokeWidth: Dp,
    private val dashLength: Dp,
    private val dashPhase: Dp,
    private val startOffsetState: MutableState<Offset>,
    private val endOffsetState: MutableState<Offset>,
    private val originOffsetState: MutableState<Offset>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Without a start, the line begins at the top (y 0), directly above the end point's x.
        val start = if (startOffsetState.value == Offset.Zero) {
            Offset(
                x = (endOffsetState.value - originOffsetState.value).x,
                y = 0f
            )
        } else {
            startOffsetState.value - originOffsetState.value
        }

        // Without an end, the line runs straight down from start to originOffsetState.y plus the
        // canvas height.
        val end = if (endOffsetState.value == Offset.Zero) {
            Offset(
                x = start.x,
                y = originOffsetState.value.y + drawScope.size.height
            )
        } else {
            endOffsetState.value - originOffsetState.value
        }

        with(drawScope) {
            // Dash and gap are both dashLength long, offset by dashPhase. All Dp values are
            // converted with this DrawScope's density.
            drawLine(
                color = brand,
                start = start,
                end = end,
                strokeWidth = strokeWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(
                        dashLength.toPx(),
                        dashLength.toPx()
                    ),
                    dashPhase.toPx()
                )
            )
        }
    }
}
