/*
 * Hosts the GIC account details screen. On create it reads the account id and the subtype flags
 * from the launching intent, records the subtype and the e-statement setting in the view model,
 * and passes the intent extras to the navigation graph as start arguments. A missing account id
 * ends the activity before any of that work. Every resume fetches the account details again,
 * passing whether the stored subtype is RRIF, and then fetches the teaser properties.
 */
package com.norledex.accounts.gic.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.framework.controllers.actionbar.ActionbarController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDetailsGicActivity : Hilt_AccountDetailsGicActivity() {

    lateinit var accountId: String

    val viewModel: AccountDetailsGicViewModel by viewModels()

    override fun hasDrawer(): Boolean = false

    override fun hasActionBarBack(): Boolean = false

    override fun hasMessageCentre(): Boolean = false

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Written into the intent before super.onCreate runs, so the extra is already present when
        // the base class handles the intent.
        intent?.putExtra("drawer", SidePanelDrawerType.MY_ACCOUNTS.id)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_details_gic)

        val accountGicRrifFlag = intent?.getBooleanExtra("KEY_ACCOUNT_RRIF_FLAG", false)
        val accountGicRegFlag = intent?.getBooleanExtra("KEY_ACCOUNT_GIC_REG_FLAG", false)
        val accountGicNonRegFlag = intent?.getBooleanExtra("KEY_ACCOUNT_GIC_NON_REG_FLAG", false)
        // Calling finish() inside onCreate makes Android skip onStart and onResume. The early
        // return also skips the view model and navigation setup, so the lateinit accountId is
        // never read while unset.
        accountId = intent.getStringExtra("KEY_ACCOUNT_ID") ?: run {
            finish()
            return
        }

        with(viewModel) {
            // The flags are checked in priority order: RRIF beats registered, and registered beats
            // non-registered. If none is true, no subtype is set and the view model keeps whatever
            // value it already holds.
            when {
                accountGicRrifFlag == true -> setGicTypeState(GicSubtype.GicRrif)
                accountGicRegFlag == true -> setGicTypeState(GicSubtype.GicRegistered)
                accountGicNonRegFlag == true -> setGicTypeState(GicSubtype.GicNonRegistered)
            }
            setShowEStatements(accountId)
        }

        // The cast assumes the layout holds a NavHostFragment under this id. The graph receives
        // every intent extra, including the drawer id added above, as start destination arguments.
        with(supportFragmentManager.findFragmentById(com.norledex.accounts.R.id.nav_host_fragment) as NavHostFragment) {
            navController.setGraph(R.navigation.navigation_account_details_gic, intent.extras)
        }
    }

    override fun onResume() {
        // Runs on every resume, so coming back from another screen reloads the details. The second
        // argument is true only when the stored subtype is GicRrif.
        viewModel.fetchAccountDetails(
            accountId,
            viewModel.uiState.value.accountGicSubtype == GicSubtype.GicRrif
        )
        viewModel.fetchTeaserProperties()
        super.onResume()
    }
}
