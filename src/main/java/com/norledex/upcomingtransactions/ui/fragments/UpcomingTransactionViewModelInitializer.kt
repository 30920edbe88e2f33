/*
 * Produces one of two objects for the fragment on each invocation, depending on kind: either the
 * analytics errors package or a new view model factory. The factory receives the upcoming
 * transactions request helper, the fragment's API errors repository, a CaseDispatcher and a
 * feature flag.
 */
package com.norledex.upcomingtransactions.ui.fragments

import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.services.utilities.CaseDispatcher
import com.norledex.upcomingtransactions.service.UpcomingTransactionsRequestHelper
import com.norledex.upcomingtransactions.ui.viewmodels.UpcomingTransactionsViewModelFactory

// kind: 0 supplies the analytics errors package, anything else the view model factory
class UpcomingTransactionViewModelInitializer(
    private val fragment: UpcomingTransactionFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.requireBankingActivity().analyticsTrackingManager.errorsPackage
            }
            else -> {
                UpcomingTransactionsViewModelFactory(
                    fragment.requireBankingActivity()
                        .requestHelpers.getHelper(UpcomingTransactionsRequestHelper::class.java),
                    fragment.apiErrorsRepository, CaseDispatcher(26),
                    fragment.drawerItemRules.isRallaRenRegistered() && fragment.drawerItemRules.hasRallaRenFeature())
            }
        }

    }
}
