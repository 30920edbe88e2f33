/*
 * Hosts this feature's navigation graph in an activity with a drawer, an authentication helper and
 * a message centre, and no action bar controller. Before base setup, it tags the launch intent
 * with the E_DEPOSIT drawer id. It also offers a jump to the accounts screen through the side
 * panel drawer controller.
 */
package com.norledex.talvolor.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.norledex.android.mobi.banking.extensions.setupSystemBackButtonHandling
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.talvolor.R
import com.norledex.framework.controllers.actionbar.ActionbarController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalvoLorActivity : Hilt_TalvoLorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra goes on the intent before super.onCreate, so it is already there when the base
        // activity's creation runs.
        intent?.putExtra("drawer", SidePanelDrawerType.E_DEPOSIT.id)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talvolor)

        // The cast throws if the fragmentContainerView in the layout is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController

        // The graph gets the intent extras as its start arguments, and these include the drawer
        // extra added above.
        navController.setGraph(R.navigation.navigation_talvolor, intent.extras)

        setupSystemBackButtonHandling()
    }

    override fun setForcedScreenOrientation() {}

    override fun hasAuthenticationHelper(): Boolean = true

    override fun hasMessageCentre(): Boolean = true

    override fun hasDrawer(): Boolean = true

    override fun hasActionBarBack(): Boolean = false

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    fun launchAccounts() {
        // The intent for the accounts screen comes from the drawer controller, which is asked to
        // resolve a launcher for it before it is started.
        val launchIntent =
            sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)
        sidePanelDrawerController.resolveLauncher(this, launchIntent)
        startActivity(launchIntent)
    }
}
