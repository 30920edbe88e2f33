/*
 * A zero-argument function chosen by caseIndex. Index 0 builds a TransactionsDetailsRepository
 * from the activity's request helper. Index 1 builds a TransactionDetailsViewModelFactory from
 * fragment.sharedLazy.value and a CaseDispatcher. Any other index calls onNavigatingBack and
 * returns Unit, so a caller must know which index yields which kind of result.
 */
package com.norledex.upcomingtransactions.ui.fragments

import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.services.utilities.CaseDispatcher
import com.norledex.upcomingtransactions.repository.TransactionsDetailsRepository
import com.norledex.upcomingtransactions.service.TransactionsDetailsRequestHelper
import com.norledex.upcomingtransactions.ui.viewmodels.TransactionDetailsViewModelFactory

class TransactionDetailsAction (
    private val fragment: TransactionDetailsFragment,
    private val caseIndex: Int
): () -> Any {

    override fun invoke(): Any {
        return  when(caseIndex) {
            0 -> {
                // The cast to a non-null type throws if getHelper returns null or a helper of
                // another class.
                val requestHelper = fragment.requireBankingActivity().requestHelpers.getHelper(TransactionsDetailsRequestHelper::class.java)  as TransactionsDetailsRequestHelper
                TransactionsDetailsRepository(requestHelper)
            }
            1 -> {
                TransactionDetailsViewModelFactory(
                    fragment.sharedLazy.value,
                    CaseDispatcher(25)
                )
            }
            else -> {
                fragment.onNavigatingBack()
                // Unit is returned so this case still satisfies the Any result type.
                Unit
            }
        }
    }
}
