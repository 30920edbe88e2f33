/*
 * Constraint lambda that stretches a block across the width between two vertical anchors, hanging
 * below a horizontal anchor and ending above bottomBlock.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class FillWidthBelowAnchor(
	val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
	val startMargin: Dp,
	val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
	val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
	val topMargin: Dp,
	val bottomBlock: ConstrainedLayoutReference,
	val bottomMargin: Dp,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		with(scope) {
			start.linkTo(startAnchor, startMargin)
			// The end edge gets no margin, so under fillToConstraints a startMargin of 16dp
			// narrows the block by 16dp at its start only.
			end.linkTo(endAnchor)
			top.linkTo(topAnchor, topMargin)
			bottom.linkTo(bottomBlock.top, bottomMargin)
			width = Dimension.fillToConstraints
		}
	}
}
