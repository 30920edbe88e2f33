/*
 * Robolectric tests for WelviLiaGuidedTourActivity, built from the intent its own createIntent
 * returns. They check that the first card's title shows, that the back and forward calls wrap the
 * pager's position, and that skip on the last card ends the tour as cancelled. Base URLs point at
 * a local MockWebServer that is given no responses. stop closes the controllers, flushes pending
 * requests and shuts the server down.
 */
package com.norledex.app.modules.welvilia.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.norledex.app.R
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The insights guided tour: three cards in a pager whose arrows wrap around. */
@RunWith(RobolectricTestRunner::class)
class WelviLiaGuidedTourActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /**
     * Collects the text of every TextView under view, depth first and in child order; other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // Nothing in the app starts the tour yet: it opens as its own createIntent builds it.
    private fun open(): WelviLiaGuidedTourActivity {
        // The intent comes from createIntent with the application context; the looper is then
        // drained so the first card is shown.
        val activity = Robolectric.buildActivity(WelviLiaGuidedTourActivity::class.java, WelviLiaGuidedTourActivity.createIntent(app)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun tourShowsItsFirstCard() {
        val activity = open()
        assertFalse(activity.isFinishing)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), app.getString(R.string.guidedtour_first_card_title) in shown)
    }

    @Test
    fun backOnTheFirstCardWrapsToTheLastAndForwardBackToTheFirst() {
        val activity = open()
        val pager = activity.findViewById<ViewPager>(R.id.guided_tour_view_pager)
        // Back from position 0 goes to 2, the last of the three cards, and forward from 2 returns
        // to 0.
        activity.onBackNavigate(pager)
        assertEquals(2, pager.currentItem)
        activity.onForwardNavigate(pager)
        assertEquals(0, pager.currentItem)
    }

    /** Settled on a card, the skip button shows that card's label; skipping cancels the tour. */
    @Test
    fun skipOnTheLastCardCancelsTheTour() {
        val activity = open()
        // Jumps to the last card without smooth scrolling, then drains the looper so the
        // page-change handling updates the skip button's label.
        activity.findViewById<ViewPager>(R.id.guided_tour_view_pager).setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        val skip = activity.findViewById<com.norledex.component.button.TertiaryButtonComponent>(R.id.guided_tour_skip_button)
        assertEquals(app.getString(R.string.guidedtour_third_card_skip_button), skip.model.text.toString())

        // Clicks the button's inner view, the one that handles the tap.
        skip.buttonView.performClick()
        assertTrue(activity.isFinishing)
        // Skipping finishes with RESULT_CANCELED, which only the shadow exposes.
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
