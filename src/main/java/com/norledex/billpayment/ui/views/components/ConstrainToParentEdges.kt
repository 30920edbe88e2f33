/*
 * Pins a ConstraintLayout child's start, end and bottom to its parent and leaves its top free.
 */
package com.norledex.billpayment.ui.views.components

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
