/*
 * Constraint lambda handed to a ConstraintLayout constrain call: it pins a block between the start
 * and end anchors, and from the top anchor down to the top of bottomBlock.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ConstrainHorizontalSpan(
	val margin: Dp,
	val bottomMargin: Dp,
	val bottomBlock: ConstrainedLayoutReference,
	val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
	val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
	val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		with(scope) {
			start.linkTo(startAnchor, margin)
			end.linkTo(endAnchor, margin)
			top.linkTo(topAnchor, margin)
			// Only this edge uses bottomMargin, while the other three edges share margin; width is
			// never set here.
			bottom.linkTo(bottomBlock.top, bottomMargin)
		}
	}
}
