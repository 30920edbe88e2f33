/*
 * Supplies a constraint block that pins a ConstraintLayout child between two vertical anchors, and
 * between topAnchor and the top of a sibling, with its width stretched to the space between start
 * and end.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ConstrainStartEndTopBottomFillWidthBlock(
    private val startMargin: Float,
    private val topMargin: Float,
    private val reference: ConstrainedLayoutReference,
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(startAnchor, margin = startMargin.dp)
            // End and bottom carry no margin; only start and top are offset.
            end.linkTo(endAnchor)
            top.linkTo(topAnchor, margin = topMargin.dp)
            bottom.linkTo(reference.top)
            // fillToConstraints makes the width follow the start and end links, minus startMargin,
            // instead of the content's own width.
            width = Dimension.fillToConstraints
        }
    }
}
