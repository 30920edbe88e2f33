/*
 * Routes a click on the confirmation screen to one launch method of the fragment's interaction
 * listener, chosen by a fixed action id; nothing happens when that listener is null.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.view.View

class ConfirmationClickHandler(val fragment: RallarenReceiveMoneyConfirmationFragment,
                               val actionId: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when(actionId) {
            0 -> {
                fragment.interactionListener?.launchStatus()
            }

            1 -> {
                fragment.interactionListener?.launchAutodepositSettings()
            }

            2 -> {
                fragment.interactionListener?.launchMyAccount()
            }

            3 -> {
                fragment.interactionListener?.launchRallaren()
            }

            4 -> {
                fragment.interactionListener?.launchMyAccount()
            }
            else -> {
                fragment.interactionListener?.launchRallaren()
            }
        }
    }
}
