/*
 * Feeds PushNotificationReceiver intents shaped like the push library's open and receive
 * broadcasts, as well as the app's 3-D Secure and default push actions, then inspects the activity
 * the application was asked to start. Each case pins one routing rule: a link becomes a VIEW
 * intent for that link, the 3-D Secure action wins over any link, a push without a link falls back
 * to the sign-on link, and a push that has only been received starts nothing.
 */
package com.norledex.android.mobi.banking.main.receivers

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a push notification: its deep link, a 3-D Secure approval, or the app's own start page. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

    /**
     * The last test calls onReceive itself rather than using this helper, because it expects no
     * activity to be started.
     */
    private fun receive(intent: Intent): Intent {
        PushNotificationReceiver().onReceive(app, intent)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun openedPushStartsItsDeepLink() {
        val started = receive(Intent("com.braze.push.intent.NOTIFICATION_OPENED").putExtra("uri", "appscheme://offers"))
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("appscheme://offers"), started.data)
    }

    /** An ad push's click is tracked under its code (needs the push impression analytics template: t3-requests.md). */
    @Test
    fun openedAdPushStartsItsDeepLink() {
        val link = "appscheme://offers?itrc=M123"
        assertEquals(Uri.parse(link), receive(Intent("com.braze.push.intent.NOTIFICATION_OPENED").putExtra("uri", link)).data)
    }

    @Test
    fun threeDsPushStartsTheApprovalScreenWithItsData() {
        val started = receive(Intent("com.norledex.mobi.android.THREE_DS_TRANSACTIONS").putExtra("UUID", "tx-1"))
        assertEquals("com.norledex.mobi.android.ThreeDs", started.action)
        // The push's extras come back repackaged in the threeDsData bundle extra, so the UUID is
        // read from that bundle.
        assertEquals("tx-1", started.getBundleExtra("threeDsData")?.getString("UUID"))
    }

    @Test
    fun threeDsPushWithALinkStillStartsTheApprovalScreen() {
        val started = receive(Intent("com.norledex.mobi.android.THREE_DS_TRANSACTIONS").putExtra("uri", "appscheme://threeds"))
        assertEquals("com.norledex.mobi.android.ThreeDs", started.action)
    }

    @Test
    fun pushWithoutLinkOpensSignOnWhileSignedOut() {
        // An empty extras bundle means the push has no uri extra, which leads to the sign-on link
        // rather than to a deep link.
        val started = receive(Intent("DEFAULT_PUSH_NOTIFICATION_OPENED").putExtras(Bundle()))
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("signOn", started.data?.host)
    }

    /** An ad push's arrival is tracked and starts nothing (needs the push impression analytics template: t3-requests.md). */
    @Test
    fun receivedPushStartsNothing() {
        PushNotificationReceiver().onReceive(app, Intent("com.braze.push.intent.NOTIFICATION_RECEIVED").putExtra("uri", "appscheme://offers?itrc=O1"))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
