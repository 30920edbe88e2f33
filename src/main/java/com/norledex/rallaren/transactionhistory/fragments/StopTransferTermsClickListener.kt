package com.norledex.rallaren.transactionhistory.fragments

import android.view.View
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback

class StopTransferTermsClickListener(private val fragment: RallaRenStopTransferTermsFragment, private val action: Int): View.OnClickListener {

    // Action 0 goes back; any other action opens the stop transfer details.
    override fun onClick(view: View) {
        // Any action other than 0 counts as "continue", so a new action value opens the details.
        // The activity must implement RallarenStatusCallback or the cast throws.
        when (action) {
            0 -> (fragment.requireActivity() as RallarenStatusCallback).navigateBack()
            else -> (fragment.requireActivity() as RallarenStatusCallback).launchStopTransferDetails()
        }
    }
}
