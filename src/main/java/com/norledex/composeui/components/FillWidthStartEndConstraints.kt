/*
 * Constraint block that centres a composable between the given top and bottom anchors and between
 * the start and end anchors.
 */
package com.norledex.composeui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class FillWidthStartEndConstraints(
    val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            linkTo(startAnchor, endAnchor)
            linkTo(topAnchor, bottomAnchor)
            // fillToConstraints makes the width span exactly from the start anchor to the end
            // anchor instead of wrapping its content.
            width = Dimension.fillToConstraints
        }
    }
}
