/*
 * Draws the component's content, then, unless isCibc is set, draws edge lines clipped to the
 * component's bounds, restoring the canvas and draw size afterwards.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content, then the edge lines clipped to the component bounds when not CIBC.
 */
internal class EdgeLinesDrawer(
    private val isCibc: Boolean,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            // Content is drawn before the clip is set, so only the edge lines are clipped.
            drawContent()
            val width = size.width
            val height = size.height
            with(drawContext) {
                val previousSize = size
                // Saving first lets restore() remove the clip, so later drawing is not clipped.
                canvas.save()
                transform.clipRect(
                    left = 0f,
                    top = 0f,
                    right = width,
                    bottom = height,
                    clipOp = ClipOp.Intersect,
                )
                if (!isCibc) {
                    drawEdgeLines()
                }
                canvas.restore()
                // Puts back the size captured before the lines were drawn.
                size = previousSize
            }
        }
    }
}
