/*
 * Shows alerts through AlertFragmentFactory in a real FragmentActivity, runs the main looper so
 * each transaction commits, then finds the buttons by id and clicks them. Removal is judged
 * through the fragment manager's tag lookup and isAdded, and the exit alert's link through the
 * intent Robolectric records as the next started activity.
 */
package com.norledex.framework.fragments.alert

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.norledex.framework.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app's alert dialogs: one alert a tag with its title and message; each button of a three-button alert reaches its listener; the leaving-app alert opens the link only on continue. */
@RunWith(RobolectricTestRunner::class)
class AlertFragmentFactoryTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }.get()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    /**
     * Fragment transactions and dismissals are posted to the main looper, so idle() follows each
     * display and each click that closes an alert.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anAlertShowsItsTextsAndReplacesTheOneUnderTheSameTag() {
        val first = AlertFragmentFactory.displayAlert(activity, "ERROR", "First", "Old message")
        idle()
        val second = AlertFragmentFactory.displayAlert(activity, "ERROR", "Second", "Try again later")
        idle()

        // Displayed under the same ERROR tag, the second alert has taken the first one's place.
        assertFalse(first.isAdded)
        val view = second.requireView()
        assertEquals("Second", view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Try again later", view.findViewById<TextView>(R.id.message)!!.text.toString())

        view.findViewById<TextView>(R.id.positive)!!.performClick()
        idle()
        // The positive button dismissed the alert, leaving nothing under its tag.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ERROR"))
    }

    @Test
    fun eachButtonOfAThreeButtonAlertReachesItsListener() {
        val clicked = mutableListOf<String>()
        // The arguments after the message are the left, right and cancel labels; the left button
        // is the negative view and the right the positive one.
        val alert = AlertFragmentFactory.displayAlert(activity, "CHOICE", "Title", "Message", "No", "Yes", "Later")
        // The listeners are set before idle(), while the alert's view does not yet exist, and the
        // clicks below still reach them.
        alert.setLeftButtonListener { clicked += "no" }
        alert.setRightButtonListener { clicked += "yes" }
        alert.setCancelClickListener { clicked += "later" }
        idle()

        val later = alert.requireView().findViewById<TextView>(R.id.cancel_button)!!
        assertEquals("Later", later.text.toString())
        alert.requireView().findViewById<TextView>(R.id.negative)!!.performClick()
        alert.requireView().findViewById<TextView>(R.id.positive)!!.performClick()
        later.performClick()
        assertEquals(listOf("no", "yes", "later"), clicked)
    }

    @Test
    fun theLeavingAppAlertOpensTheLinkOnlyOnContinue() {
        AlertFragmentFactory.showExitMessage(activity, "https://localhost/offer")
        idle()
        (activity.supportFragmentManager.findFragmentByTag("ALERT") as SimpleAlertFragment).requireView().findViewById<TextView>(R.id.negative)!!.performClick()
        idle()
        // nextStartedActivity hands back and removes the next recorded intent, so null means the
        // decline started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        AlertFragmentFactory.showExitMessage(activity, "https://localhost/offer")
        idle()
        (activity.supportFragmentManager.findFragmentByTag("ALERT") as SimpleAlertFragment).requireView().findViewById<TextView>(R.id.positive)!!.performClick()
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://localhost/offer", opened.dataString)
        // isAdded != true holds whether the fragment is gone from the manager or still found but
        // no longer added.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ALERT")?.isAdded != true)
    }
}
