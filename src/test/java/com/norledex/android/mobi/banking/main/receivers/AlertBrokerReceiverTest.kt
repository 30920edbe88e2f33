/*
 * Drives AlertBrokerReceiver with the intent its own createOnOpenIntent builds, carrying the
 * push's target in EXTRA_INITIAL_INTENTS and an optional tracking code, then reads which activity
 * the application was asked to start. Each test checks one outcome: the target starts with its
 * read-URI grant removed, a screen class of the app itself is refused, or a tracked push still
 * starts its target.
 */
package com.norledex.android.mobi.banking.main.receivers

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.main.activities.SimpleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening an in-app push: its native target is started unless it is one of the app's own private screens. */
@RunWith(RobolectricTestRunner::class)
class AlertBrokerReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

    /**
     * trackingCode defaults to null, so an untracked push carries no code, and the result is null
     * when the receiver started nothing.
     */
    private fun open(target: Intent, trackingCode: String? = null): Intent? {
        val intent = AlertBrokerReceiver.createOnOpenIntent(app)
            .putExtra("push_notification_tracking_code", trackingCode)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(target))
        AlertBrokerReceiver().onReceive(app, intent)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun openedPushStartsItsTargetWithoutUriGrants() {
        val target = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/offer"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val started = open(target)
        assertEquals(Uri.parse("https://example.org/offer"), started?.data)
        // Masking the flags with the grant bit gives 0 only if the receiver cleared it, because
        // the target above was built with that bit set.
        assertEquals(0, started!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Test
    fun privateAppScreenIsNotStarted() {
        assertNull(open(Intent(app, SimpleActivity::class.java)))
    }

    /** An internal ad push's click is tracked before its target starts (needs the push impression analytics template: t3-requests.md). */
    @Test
    fun trackedPushStartsItsTarget() {
        assertEquals(Uri.parse("https://example.org/ad"), open(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/ad")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), "L12")?.data)
    }
}
