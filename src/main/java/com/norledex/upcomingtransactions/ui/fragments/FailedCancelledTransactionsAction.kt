/*
 * A zero-argument function whose result depends on caseIndex. Index 0 builds an
 * UpcomingTransactionsViewModelFactory from the activity's UpcomingTransactionsRequestHelper, the
 * fragment's apiErrorsRepository, a CaseDispatcher and a feature flag. Any other index pops the
 * back stack and returns Unit. The return type is Any, so one class can serve both as a factory
 * supplier and as a callback run for its side effect.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.services.utilities.CaseDispatcher
import com.norledex.upcomingtransactions.service.UpcomingTransactionsRequestHelper
import com.norledex.upcomingtransactions.ui.viewmodels.UpcomingTransactionsViewModelFactory

class FailedCancelledTransactionsAction(
    private val fragment: FailedCancelledTransactionsFragment,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                UpcomingTransactionsViewModelFactory(
                    fragment.requireBankingActivity().requestHelpers.getHelper(
                        UpcomingTransactionsRequestHelper::class.java
                    ),
                    fragment.apiErrorsRepository,
                    CaseDispatcher(24),
                    fragment.drawerItemRules.isRallaRenRegistered() && fragment.drawerItemRules.hasRallaRenFeature()
                )
            }
            else -> {
                fragment.findNavController().popBackStack()
                // Unit is returned in place of popBackStack's Boolean, so callers of this case get
                // no navigation result.
                Unit
            }
        }
    }
}
