/*
 * Constraint block that places a composable horizontally between the given vertical anchor and the
 * parent's end, and centres it vertically within the parent.
 */
package com.norledex.composeui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class AlignToParentEndConstraints(
    val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            linkTo(anchor, parent.end)
            linkTo(parent.top, parent.bottom)

        }
    }
}
