/*
 * Shows the reactivation instructions for one dormant account. createIntent carries only the
 * account id. onCreate looks the account up through AccountsManager, stores it on an
 * activity-scoped view model and places the details fragment into this layout's container. The
 * fragment reaches back through the Listener callback to launch deep links. Back always finishes
 * the activity.
 */
package com.norledex.app.modules.accounts.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.modules.accounts.fragments.DormantAccountReactivateInstructionsDetailsFragment
import com.norledex.app.modules.accounts.models.DormantAccountReactivateInstructionsViewModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.tools.BasePanelStateManipulator
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.system.ViewModelProviders
import com.norledex.app.R

class DormantAccountReactivateInstructionsActivity :
    ParityActivity(),
    DormantAccountReactivateInstructionsDetailsFragment.Listener {

    lateinit var activeModel: DormantAccountReactivateInstructionsViewModel

    lateinit var basePanelStateManipulator: BasePanelStateManipulator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base activity reports it is finishing without a session, setup stops here, so
        // no layout inflation, account lookup or analytics call happens.
        if (isFinishingWithoutSession) return

        setContentView(R.layout.activity_dormant_account_reactivate_instructions)

        // Only the id travels in the Intent, so the Account object is fetched again from
        // AccountsManager on every creation.
        val account = AccountsManager.getInstance().getAccount(intent.getStringExtra(EXTRA_DORMANT_ACCOUNT))
        // The view model is scoped to this activity.
        activeModel = ViewModelProviders.of(this)[DormantAccountReactivateInstructionsViewModel::class.java]
        // The title and its accessibility text below read the account back through the view model,
        // so it must be assigned first.
        activeModel.account = account

        basePanelStateManipulator = BasePanelStateManipulator(supportFragmentManager).apply {
            dialogMode = false
        }
        // The container id is set before show so the fragment is placed into this layout's
        // container.
        basePanelStateManipulator.containerId = R.id.dormant_account_reactivate_instructions_container
        basePanelStateManipulator.show(
            DormantAccountReactivateInstructionsDetailsFragment::class.java
        )

        // Tracking runs only when both the account type and its code are non-null; otherwise it is
        // skipped silently.
        account.type?.code?.let {
            utilities.analyticsTrackingManager.dormantAccountPackage.trackReactivateAccountState(it)
        }

        setupSupportActionbar(activeModel.account.displayAccount, MastheadNavigationType.BACK)
        // The visible title text stays unchanged; only the spoken description is rewritten by
        // AccessibilityUtils for screen readers.
        findViewById<TextView>(R.id.navigation_title).contentDescription =
            AccessibilityUtils.toNumbersReadIndividually(activeModel.account.displayAccount)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
        return true
    }

    /**
     * Listener callback from the details fragment, forwarded unchanged to the base activity's deep
     * link launcher.
     */
    override fun launchCallToActionInternalDeepLink(internalDeepLink: String) {
        launchInternalDeepLink(internalDeepLink)
    }

    companion object {

        private const val EXTRA_DORMANT_ACCOUNT = "EXTRA_DORMANT_ACCOUNT"

        /**
         * Creating the Intent here keeps the extra key private, so this activity is always started
         * with the account id under that key.
         */
        fun createIntent(context: Context, dormantAccount: Account): Intent {
            return Intent(context, DormantAccountReactivateInstructionsActivity::class.java)
                .putExtra(EXTRA_DORMANT_ACCOUNT, dormantAccount.accountId)
        }
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MY_ACCOUNTS

    override fun hasMessageCentre(): Boolean = true

    override fun hasDrawer(): Boolean = false

    override fun hasActionBarBack(): Boolean = true

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back ends the activity right away instead of going through the default back handling.
        finish()
    }

    fun hasActionBarBrandLogo(): Boolean = false

    /**
     * No actionbar controller is built; the toolbar is set up in onCreate through
     * setupSupportActionbar.
     */
    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun showParityDefaultActionBar(): Boolean = false
}
