/*
 * Shows details for one mortgage account under the My Accounts drawer section. onCreate reads the
 * account id from the KEY_ACCOUNT_ID extra and looks the account up in AccountsManager, closing
 * the screen if it is not found. It then sets up the toolbar with the drillable accounts.
 * onSetupServiceLayer registers the mortgage request helper, and the FAB callback handles pay with
 * points: it finds the DSR fragment in the nav host, tracks the click, dismisses the FAB and opens
 * the web view.
 */
package com.norledex.accounts.mortgage.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.norledex.accounts.R
import com.norledex.accounts.common.extensions.setupAccountsToolbar
import com.norledex.accounts.mortgage.data.AccountDetailsMortgageRequestHelper
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.databinding.LayoutAccountToolbarBinding
import com.norledex.app.extensions.launchPayWithPointsWebView
import com.norledex.app.modules.customerservices.AccountDetailsDsrFragment
import com.norledex.app.modules.customerservices.dismissFab
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.framework.controllers.actionbar.ActionbarController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDetailsMortgageActivity : Hilt_AccountDetailsMortgageActivity(), AccountDetailsDsrFragment.Listener {

    override fun createActionbarController(): ActionbarController<AppCompatActivity?>? = null

    override fun hasActionBarBack() = false

    override fun hasMessageCentre() = false

    override fun hasDrawer() = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the drawer id is already in the intent when the
        // base onCreate runs.
        intent?.putExtra("drawer", SidePanelDrawerType.MY_ACCOUNTS.id)
        super.onCreate(savedInstanceState)
        setContentView(com.norledex.app.R.layout.activity_account_details_mortgage)

        // Without a known account there is nothing to show, so the screen closes.
        val accountId = intent.getStringExtra("KEY_ACCOUNT_ID")
        val selectedAccount = accountId?.let {
            AccountsManager.getInstance().getAccount(it)
        }

        if (selectedAccount == null) {
            finish()
            return
        }
        val linkedAccount = AccountsManager.getInstance().drillableAccounts()
        // The layout must be set first, because the toolbar binding is taken from its appBarLayout
        // view.
        val toolbarBinding = LayoutAccountToolbarBinding.bind(findViewById(R.id.appBarLayout))
        setupAccountsToolbar(selectedAccount, linkedAccount, toolbarBinding)

    }

    override fun onFabMenuItemClicked(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.make_pay_with_points) {
            // Either lookup gives null when the nav host has no DSR child, and the tracking or
            // dismissing step is then skipped.
            val toTrackDsrFabClick = findDsrFragment()
            toTrackDsrFabClick?.trackInjectionDsrFabClick(menuItem)

            val fragmentToDismissFab = findDsrFragment()
            fragmentToDismissFab?.let {
                it.dismissFab()
            }

            // The account is looked up again from the intent. If it is missing now, no web view
            // opens, but the item still returns false.
            val accountId = intent.getStringExtra("KEY_ACCOUNT_ID")
            val selectedAccount = accountId?.let {
                AccountsManager.getInstance().getAccount(it)
            }
            if(selectedAccount != null){
                launchPayWithPointsWebView(selectedAccount)
            }

            return false
        }
        return true
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(AccountDetailsMortgageRequestHelper::class.java)
    }

    /**
     * Returns the first AccountDetailsDsrFragment among the nav host's child fragments, or null if
     * there is no nav host or no such child.
     */
    private fun findDsrFragment(): AccountDetailsDsrFragment? {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val fragmentList = navHost?.childFragmentManager?.fragments
        return fragmentList?.filterIsInstance<AccountDetailsDsrFragment>()?.firstOrNull()
    }
}
