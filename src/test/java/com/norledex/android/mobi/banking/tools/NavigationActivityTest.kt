/*
 * Starts NavigationActivity under Robolectric with a navigation graph resource in its intent
 * extra. It then checks that the NavHostFragment stands on that graph's start destination and
 * shows the fragment the destination names. Each controller is kept so that teardown can close it,
 * and Koin's global context is stopped so that it does not carry into the next test.
 */
package com.norledex.android.mobi.banking.tools

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The navigation host screen: it shows the start of the graph its caller names, as the transaction glossary names its graph. */
@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {

    /**
     * Holds every controller built in a test; stop destroys them so that no activity outlives its
     * test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    @Test
    fun showsTheStartOfTheGivenGraph() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, NavigationActivity::class.java).putExtra("NAV_GRAPH_RESOURCE", R.navigation.transaction_glossary_activity_navigation)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().also { opened += it }.get()
        // Runs the work posted to the main looper, so the navigation to the start destination has
        // happened before the checks read it.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(host.navController.graph.startDestinationId, host.navController.currentDestination?.id)
        // The class of the primary navigation fragment must equal the class name the current
        // fragment destination declares, so the screen shown is the one the graph names and not
        // only a matching id.
        assertEquals(host.childFragmentManager.primaryNavigationFragment!!.javaClass.name,
            (host.navController.currentDestination as androidx.navigation.fragment.FragmentNavigator.Destination).className)
    }
}
