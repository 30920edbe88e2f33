/*
 * Hosts a navigation graph chosen by the launching intent. onCreate inflates the layout that holds
 * a NavHostFragment, reads the graph resource id from the extra named by navGraphResourceKey, sets
 * that graph on the controller and adds a destination listener. It then sets up the support action
 * bar. Subclasses may change the authentication helper flag, but the message centre, back button,
 * drawer and actionbar controller choices are final.
 */
package com.norledex.android.mobi.banking.tools

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.ui.alert.DestinationChangeListener
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.framework.controllers.actionbar.ActionbarController

/**
 * Activity that loads the navigation graph passed via intent and configures the standard activity options.
 */
@Deprecated(
    "\n    This class was intended to be used as final and to cleanup the issues with ParityActivity.\n" +
        "    In practice this hasn't really worked. Instead of extending NavigationActivity, just copy the boilerplate below\n" +
        "    \n" +
        "    // Boilerplate for Navigation Activities\n" +
        "    override fun hasAuthenticationHelper(): Boolean = true\n" +
        "    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null\n" +
        "    override fun hasMessageCentre(): Boolean = true\n" +
        "    override fun hasActionBarBack(): Boolean = false\n" +
        "    override fun hasDrawer(): Boolean = false\n" +
        "    \n" +
        "    Add OnDestinationChangedListener only if required for specific flows\n"
)
open class NavigationActivity : AppBoyActivity() {

    private val navGraphResourceKey = "NAV_GRAPH_RESOURCE"

    override fun hasAuthenticationHelper(): Boolean = true

    final override fun hasMessageCentre(): Boolean = true

    final override fun hasActionBarBack(): Boolean = false

    final override fun hasDrawer(): Boolean = true

    final override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    /**
     * Exposes the extra key so a launching intent can store the graph id under the same name that
     * onCreate reads.
     */
    fun getNavGraphResourceArgument() = navGraphResourceKey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_navigation)

        // If the extra is absent, the id is 0, and setGraph receives that value unchanged.
        val resourceId = intent.getIntExtra(navGraphResourceKey, 0)

        // The cast assumes activity_navigation declares nav_host_fragment as a NavHostFragment,
        // and setContentView must run first or the lookup finds nothing.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        with(navHostFragment.navController) {
            setGraph(resourceId)
            addOnDestinationChangedListener(DestinationChangeListener(this@NavigationActivity, 1))
        }

        setupSupportActionbar()
    }
}
