/*
 * Resolves the summary and eligible-transactions view models from Koin through inject() delegates,
 * so each one is fetched lazily on first access and then kept for the life of that provider
 * instance.
 */
package com.norledex.daltetra.ui

import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InstallmentViewModelProvider : KoinComponent {
    val summaryViewModel: DalteTraSummaryViewModel by inject()
    val eligibleTransactionsViewModel: DalteTraEligibleTransactionsViewModel by inject()
}
