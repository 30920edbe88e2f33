/*
 * Supplies a reusable constraint block for a Compose ConstraintLayout child. An instance goes
 * wherever a (ConstrainScope) -> Unit is expected, and invoke links the child's four edges to the
 * anchors given at construction. Start, end and top all take startMargin, so startMargin = 16f
 * gives 16.dp on each of those three sides, while only bottom uses bottomMargin.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * [ConstrainScope] helper that chains start/end horizontally and anchors top/bottom with margins.
 */
class ConstrainStartEndTopBottomBlock(
    private val startMargin: Float,
    private val bottomMargin: Float,
    private val reference : ConstrainedLayoutReference,
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) :(ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(startAnchor, margin= startMargin.dp)
            end.linkTo(endAnchor, margin = startMargin.dp)
            top.linkTo(topAnchor, margin = startMargin.dp)
            // Bottom is tied to the top of reference, so the child sits above that sibling,
            // separated from it by bottomMargin.
            bottom.linkTo(reference.top, margin = bottomMargin.dp)
        }

    }
}
