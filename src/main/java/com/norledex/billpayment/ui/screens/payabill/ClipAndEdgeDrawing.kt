/*
 * Draws the wrapped content first, then, only when isCIBC is false, draws edge lines over it,
 * clipped to the content's own width and height. The canvas is saved before the clip and restored
 * afterwards, and the draw context size read beforehand is put back at the end.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.ui.graphics.drawscope.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class ClipAndEdgeDrawing(private val isCIBC: Boolean): (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope){
        drawWithContent.drawContent()

        val width = drawWithContent.size.width
        val height = drawWithContent.size.height

        val previousDrawBlendMode = drawWithContent.drawContext.canvas
        val previousCanvasSize = drawWithContent.drawContext.size

        // Saving here is what lets restore drop the clip again; without the save/restore pair, the
        // clip would still apply to whatever is drawn after this call.
        previousDrawBlendMode.save()
        drawWithContent.drawContext.transform.clipRect(
            0f, 0f, width, height,
            ClipOp.Intersect
        )

        if (!isCIBC) {
            drawWithContent.drawEdgeLines()
        }

        previousDrawBlendMode.restore()
        drawWithContent.drawContext.size = previousCanvasSize
    }
}
