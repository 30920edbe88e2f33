/*
 * Routes observed values into the status details fragment, with the action fixed at construction
 * deciding how the untyped argument is cast and applied. Actions 0 and 1 bind a transfer, action 2
 * sets remittance info on the adapter, and any higher action sets the adapter's error state.
 */
package com.norledex.rallaren.transactionhistory.fragments

import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo

class StatusDetailsUpdateHandler(private val fragment: RallarenStatusDetailsFragment, private val action: Int): (Any?) -> Unit{

    // The action selects which observed value this handler receives.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (action) {
            // A null transfer is ignored. A non-null one is bound, and the scroll view then
            // returns to the top.
            0 -> (arg as EmtBaseMoneyTransfer?)?.let {
                fragment.bindTransfer(it)
                fragment.frameBinding.scrollView.scrollTo(0, 0)
            }
            1 -> {
                // Unlike action 0, a null transfer is still passed to bindTransfer and also clears
                // the remittance info.
                val transfer = arg as EmtTransfer?
                fragment.bindTransfer(transfer)
                fragment.remittanceInfoViewModel.remittanceInfo.value = transfer?.remittanceInfo
            }
            2 -> {
                val info = arg as RemittanceInfo?
                fragment.getAdapter().remittanceInfo = info
                // Each assignment to an adapter field is followed by reset().
                fragment.getAdapter().reset()
            }
            else -> {
                // Any action above 2 treats the argument as the error list, and null is passed
                // through to the adapter.
                val errors = arg as List<Nothing>?
                fragment.getAdapter().remittanceInfoErrorState = errors
                fragment.getAdapter().reset()
            }
        }
    }
}
