package com.norledex.rallaren.requestmoney.fragments

import android.view.View
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener

class RallarenRequestMoneyClickHandler(
    val fragment: RallarenRequestMoneyConfirmationFragment,
    val action: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Action 0 opens status, 1 opens my accounts, and any other value returns to request-money
        // details. If the context is not an RallarenMoveMoneyInteractionListener, nothing
        // happens.
        when (action) {
            0 -> (fragment.requireContext() as? RallarenMoveMoneyInteractionListener)?.launchStatus(
                true
            )
            1 -> (fragment.requireContext() as? RallarenMoveMoneyInteractionListener)?.launchMyAccounts()
            else -> (fragment.requireContext() as? RallarenMoveMoneyInteractionListener)?.launchRequestMoneyDetails()
        }
    }
}
