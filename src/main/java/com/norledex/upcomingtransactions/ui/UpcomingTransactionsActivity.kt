/*
 * Hosts the upcoming-transactions navigation graph, with the side-panel drawer set to the
 * upcoming-transactions entry. It also registers the request helpers it needs and starts an
 * accounts fetch on creation. onSetupServiceLayer registers the transactions, details and accounts
 * helpers. After super.onCreate, onCreate looks up the accounts helper, and the safe call skips
 * the fetch if the lookup gives null. The two callbacks satisfy AccountsRequestHelper.Callback;
 * neither result changes this screen.
 */
package com.norledex.upcomingtransactions.ui

import android.os.Bundle
import com.norledex.android.mobi.banking.extensions.setupSystemBackButtonHandling
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.ebanking.helpers.AccountsRequestHelper
import com.norledex.upcomingtransactions.service.TransactionsDetailsRequestHelper
import com.norledex.upcomingtransactions.service.UpcomingTransactionsRequestHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpcomingTransactionsActivity : Hilt_UpcomingTransactionsActivity(), AccountsRequestHelper.Callback {

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both extras are written before super.onCreate, so they are already in the intent when
        // base-class setup runs. If the intent is null, neither extra is added.
        intent?.putExtra(
            getNavGraphResourceArgument(),
            com.norledex.upcomingtransactions.R.navigation.navigation_upcoming_transactions
        )
        intent?.putExtra("drawer", SidePanelDrawerType.UPCOMING_TRANSACTIONS.id)
        super.onCreate(savedInstanceState)
        (requestHelpers.getHelper(AccountsRequestHelper::class.java))?.fetchAccounts()

        // The system back handling is installed only when the use case returns true.
        if (lowerNavigationBarUseCase()) {
            setupSystemBackButtonHandling()
        }
    }

    override fun onResume() {
        super.onResume()
        // The options menu is rebuilt on every resume, not only on first creation.
        invalidateOptionsMenu()
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(UpcomingTransactionsRequestHelper::class.java)
        requestHelpers.registerHelper(TransactionsDetailsRequestHelper::class.java)
        requestHelpers.registerHelper(AccountsRequestHelper::class.java)
    }

    override fun handleFetchAccountsSuccess() {
        // No action needed
    }

    override fun handleFetchAccountsFailure() {
        // No action needed
    }
}
