/*
 * Sends a click to one handler on the sheet's callback, picked by the index fixed at construction.
 * Indices 0 to 4 each have their own handler, and any other value (such as 5 or -1) means
 * contribute.
 */
package com.norledex.app.modules.accounts.fragments

import android.view.View

class BillsAndTransfersClickListener(
    val sheet: BillsAndTransfersBottomSheet,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.apply {
            when (index) {
                0 -> callback?.onBillPaymentsClicked()
                1 -> callback?.onRallaRenClicked()
                2 -> callback?.onTransferFundsClicked()
                3 -> callback?.onTalvoLorClicked()
                4 -> callback?.onWithdrawFromTaxFreeSavingsAccountClicked()
                else -> callback?.onContributeToTaxFreeSavingsAccountClicked()
            }
        }
    }
}
