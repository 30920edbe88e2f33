/*
 * Opens the tour activity under Robolectric, with the five API base URLs kept in API_OVERRIDES
 * pointed at a local MockWebServer, and checks its pages, its action button and its skip button.
 * Each test builds the activity through open(), which stores the overrides before the activity is
 * created and then drains the main looper. texts() gathers the text of the TextViews being shown,
 * so a check can find a string anywhere on screen. After each test, stop() closes every opened
 * activity, flushes pending requests, shuts the server down and stops Koin.
 */
package com.norledex.welcome.discovery

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.welcome.R
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app tour, opened from the onboarding welcome page: it pages through the cards of the features the app has. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryActivityTest {

    /**
     * Controllers of the activities a test builds; stop() closes each so none outlives its test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * JUnit makes a new test object for each test, so each test starts its own server on its own
     * port.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        // Clears the global Koin context so the next test can start one afresh.
        stopKoin()
    }

    /**
     * Walks the view tree depth first. A TextView counts only while isShown, so text on hidden
     * views is left out, and any other leaf gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    private fun open(): DiscoveryActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        // commit() writes synchronously, unlike apply(), so the URLs are stored before the
        // activity is built.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // As the welcome screen's tourApp opens it.
        val intent = Intent(app, DiscoveryActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .putExtra("EXTRA_BACK_NAVIGATION", true)
        val activity = Robolectric.buildActivity(DiscoveryActivity::class.java, intent).setup().also { opened += it }.get()
        // Runs the tasks that setup() posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun tourShowsTheFeatureCards() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = open()

        // Find us, cheque deposit and account opening: the app has all three features.
        assertEquals(3, activity.viewPager.adapter?.count)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), app.getString(R.string.discovery_default_title) in shown)
    }

    /** Paging to a card gives the action button that card's label; tapping it opens the card's link. */
    @Test
    fun pagedCardsActionOpensItsLink() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = open()
        // Moves to the second card (index 1) without animation; idle() then lets the page change
        // run before the label is read.
        activity.viewPager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.discovery_rdc_button), activity.actionButton.text.toString())

        activity.actionButton.performClick()
        // Robolectric records the intent that the click started instead of opening the activity,
        // so the test can read it back.
        val started = shadowOf(activity).nextStartedActivity
        // the cheque deposit card's link is the app's sign-on link
        assertEquals("com.norledex.mobi.android.SIGN_ON", started.action)
    }

    @Test
    fun skipClosesTheTour() {
        val activity = open()
        activity.findViewById<View>(R.id.discovery_skip_button).performClick()
        // isFinishing becomes true once finish() has been called, so the skip button ended the
        // activity.
        assertTrue(activity.isFinishing)
    }
}
