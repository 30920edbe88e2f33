/*
 * Constraint lambda that places a block in the gap between topBlock and bottomBlock, with its
 * width filling the span between the two vertical anchors.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * lambda for constraining a full-width span from the bottom of one block to the top of another
 */
class FillWidthBetweenBlocks(
	val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
	val startMargin: Dp,
	val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
	val topBlock: ConstrainedLayoutReference,
	val bottomBlock: ConstrainedLayoutReference,
	val bottomMargin: Dp,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		with(scope) {
			start.linkTo(startAnchor, startMargin)
			end.linkTo(endAnchor)
			// The top edge meets topBlock's bottom with no margin, so the only vertical spacing
			// this lambda adds is bottomMargin below.
			top.linkTo(topBlock.bottom)
			bottom.linkTo(bottomBlock.top, bottomMargin)
			width = Dimension.fillToConstraints
		}
	}
}
