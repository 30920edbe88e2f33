package com.norledex.billpayment.ui.navigation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

/**
 * Shared receiver lambda; [kind] selects the behaviour. Kind 0 pops up to the bill payment
 * details parent route, kind 1 makes a popUpTo inclusive, kinds 7 and 8 hide a node from
 * accessibility services, all other kinds do nothing.
 */
internal class NavActionLambda(
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            // Kind 0 clears every entry above the bill payment details parent route but keeps that
            // route, unless a kind 1 lambda also marks the popUpTo inclusive.
            0 -> (receiver as NavOptionsBuilder).popUpTo(BillPaymentScreensRoutes.BillPaymentDetailsNavParentRoute.route)
            1 -> (receiver as PopUpToBuilder).inclusive = true
            // This hides the node from accessibility services such as TalkBack while it stays
            // visible on screen.
            7, 8 -> (receiver as SemanticsPropertyReceiver).invisibleToUser()
            else -> {}
        }
    }
}
