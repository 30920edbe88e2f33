package com.norledex.rallaren.transactionhistory.fragments

import android.view.View
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback

class ReAddressVerificationClickListener(private val fragment: RallarenReaddressVerificationFragment, private val action: Int): (View) -> Unit {

    // Action 0 goes back; any other action starts re-addressing the active transfer.
    override fun invoke(view: View) {
        // The safe casts make a context without RallarenStatusCallback a silent no-op. The active
        // transfer must still be an EmtTransfer, or the cast throws.
        when (action) {
            0 -> (fragment.requireContext() as? RallarenStatusCallback)?.navigateBack()
            else -> (fragment.requireContext() as? RallarenStatusCallback)?.let { callback ->
                callback.beginReAddress(fragment.transactionHistoryViewModel.getActiveTransferValue() as EmtTransfer)
            }
        }
    }

}
