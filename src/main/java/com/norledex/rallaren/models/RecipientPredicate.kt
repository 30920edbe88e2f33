/*
 * Evaluates a yes/no condition against RallarenMoveMoneyViewModel, with caseId choosing the check;
 * the argument is cast to the type each case expects, and the result is a Boolean.
 */
package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod

class RecipientPredicate(
    val viewModel: RallarenMoveMoneyViewModel,
    val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (caseId) {
            0 -> {
                // The argument is only cast and otherwise ignored; the answer depends on whether
                // the current recipient has a transfer method, so a null recipient gives false.
                p1 as String
                viewModel.recipient.value?.transferMethod != null
            }
            else -> {
                p1 as EmtRecipient
                // An ACCOUNT recipient qualifies only when the AccountNumberRouting feature is on;
                // the view-model flag must be exactly true, so null counts as false.
                if (hasFeature("AccountNumberRouting") || p1.transferMethod != EmtRecipientTransferMethod.ACCOUNT) {
                    // account number routing enabled or transfer method is not account
                    viewModel.repeatTransactionTransferMethodAvailable.value == true
                } else {
                    // transfer method is account
                    false
                }
            }
        }
    }

}
