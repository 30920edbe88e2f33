/*
 * Acts as a click handler whose behaviour is fixed by clickType. Clicks that do not close the
 * screen read the fragment's active transfer and do nothing when it is null. Otherwise the
 * transfer's declined flag picks the listener call, and nothing happens if there is no listener.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.view.View

class ReceiveMoneyVerificationClickListener(
    val fragment: RallarenReceiveMoneyVerificationFragment,
    val clickType: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (clickType) {
            // 0 closes the screen; any other value accepts or declines the active transfer
            0 ->
                fragment.dismiss()
            else ->
                (fragment.activeModel.activeTransfer.value)?.let {
                    if (it.isDeclined)
                        fragment.interactionListener?.declineReceiveMoney()
                    else
                        fragment.interactionListener?.acceptReceiveMoney()
                }
        }
    }
}
