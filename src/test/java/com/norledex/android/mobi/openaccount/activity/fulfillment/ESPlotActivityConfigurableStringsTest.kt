/*
 * Tests ESPlotActivityConfigurableStrings under Robolectric. Intent extras carry the screen's
 * texts, a primary_applicant flag and a list of help carousel pages. The first test reads the
 * texts back from the views and finds the help fragment. The second draws a stroke with touch
 * events, presses done, and waits for the saved signature file whose path comes back in the
 * result. Teardown closes each opened activity and clears the global Koin context.
 */
package com.norledex.android.mobi.openaccount.activity.fulfillment

import android.app.Activity
import android.app.Application
import android.view.MotionEvent
import android.view.View
import java.io.File
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.openaccount.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The signature screen, opened as the open-account form's e-signature step opens it (BaseDynamicFormActivity:
 * the texts and help pages of the step), shows those texts and opens its help on the first visit.
 */
@RunWith(RobolectricTestRunner::class)
class ESPlotActivityConfigurableStringsTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    @Test
    fun signatureStepShowsItsTextsAndHelp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Each page carries a title, a text and an image path. The ArrayList goes into the intent
        // through the Serializable overload of putExtra.
        val pages = arrayListOf(ESPlotActivityConfigurableStrings.ToolTipCarouselPageData("Sign", "Sign inside the box", "/img/sign.png"))
        val intent = Intent(app, ESPlotActivityConfigurableStrings::class.java)
            .putExtra("TITLE_KEY", "Signature").putExtra("INSTRUCTION_KEY", "Sign with your finger")
            .putExtra("HEADER_KEY", "Applicant").putExtra("SIGN_STRING", "Sign here").putExtra("ALT_TEXT", "Signature box")
            .putExtra("TOOLTIP_CAROUSEL_PAGE_DATA_KEY", pages)

        val activity = Robolectric.buildActivity(ESPlotActivityConfigurableStrings::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        // The title is read from its view by id; the other texts come from views the activity
        // exposes.
        assertEquals("Signature", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Sign with your finger", activity.signatureDescriptionView.text.toString())
        assertEquals("Applicant", activity.signatureHeaderView.text.toString())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("Help"))
    }

    /** A drawn signature enables done; done saves it as a picture and returns its path for the applicant. */
    @Test
    fun drawnSignatureIsSavedAndReturned() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // An empty page list still satisfies the carousel extra. primary_applicant=true is
        // expected back in the result.
        val intent = Intent(app, ESPlotActivityConfigurableStrings::class.java).putExtra("TITLE_KEY", "Signature")
            .putExtra("primary_applicant", true).putExtra("TOOLTIP_CAROUSEL_PAGE_DATA_KEY", arrayListOf<ESPlotActivityConfigurableStrings.ToolTipCarouselPageData>())
        val activity = Robolectric.buildActivity(ESPlotActivityConfigurableStrings::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val done = activity.findViewById<View>(R.id.btn_done)
        // Done stays disabled until something is drawn.
        assertFalse(done.isEnabled)

        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. Here a down
        // at (10,10) at 0 ms and a move to (60,30) at 10 ms make one stroke, which enables done.
        activity.signatureView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        activity.signatureView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60f, 30f, 0))
        assertTrue(done.isEnabled)
        done.performClick()
        // Polls up to 200 times, 20 ms apart (about 4 s), idling the main looper each time, until
        // the activity finishes once the picture is saved.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        assertTrue("signature not saved", activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The !! fails the test if no path came back; the path must name an existing file called
        // Signature.png.
        val saved = File(shadowOf(activity).resultIntent.getStringExtra("EXTRA_ESIGN_PATH")!!)
        assertTrue(saved.toString(), saved.isFile && saved.name == "Signature.png")
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("primary_applicant", false))
    }
}
