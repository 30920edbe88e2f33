package com.norledex.app

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.norledex.app.modules.systemaccess.verifyme.CancelVerifyMeRegistrationActivity
import com.norledex.framework.services.tasks.PendingRequests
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

/** Braze in-app messages as the application registers them: held until a tracking screen is on, then held only while a signed-on message has no session; a link in a message opens from the screen. */
@RunWith(RobolectricTestRunner::class)
class BrazeInAppMessagesTest {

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
        server.shutdown()
        PendingRequests.get().flush()
        // The manager is one per JVM: the screen's listeners go with the screen.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(null)
        BrazeInAppMessageManager.getInstance().setCustomHtmlInAppMessageActionListener(null)
        stopKoin()
    }

    private fun operation(message: InAppMessageSlideup) =
        BrazeInAppMessageManager.getInstance().inAppMessageManagerListener.beforeInAppMessageDisplayed(message)

    @Test
    fun messagesWaitForATrackingScreenAndSignedOnOnesForASession() {
        // Before any screen: every message is kept for later.
        assertEquals(InAppMessageOperation.DISPLAY_LATER, operation(InAppMessageSlideup()))

        // A screen of the in-app message module resumes: its logger decides from then on.
        val intent = Intent().setClassName(app.packageName, CancelVerifyMeRegistrationActivity::class.java.name)
        val screen = Robolectric.buildActivity(CancelVerifyMeRegistrationActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(InAppMessageOperation.DISPLAY_NOW, operation(InAppMessageSlideup()))
        val signedOnOnly = InAppMessageSlideup().apply { extras = mapOf("authenticated" to "true") }
        assertEquals(InAppMessageOperation.DISPLAY_LATER, operation(signedOnOnly))

        // A link in a message opens from the screen, and Braze does nothing more with it.
        val html = BrazeInAppMessageManager.getInstance().htmlInAppMessageActionListener
        assertTrue(html.onOtherUrlAction(InAppMessageSlideup(), "https://help.example/page", Bundle()))
        assertEquals("https://help.example/page", shadowOf(screen).nextStartedActivity.dataString)
    }

    /** A link in a message whose scheme no installed app opens (a device then throws) leaves the screen running; Braze does nothing more with it. */
    @Test
    fun linkThatNoAppOpensLeavesTheScreen() {
        val intent = Intent().setClassName(app.packageName, CancelVerifyMeRegistrationActivity::class.java.name)
        val screen = Robolectric.buildActivity(CancelVerifyMeRegistrationActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).checkActivities(true)

        val html = BrazeInAppMessageManager.getInstance().htmlInAppMessageActionListener
        assertTrue(html.onOtherUrlAction(InAppMessageSlideup(), "nohandler://page", Bundle()))
        assertTrue(!screen.isFinishing)
    }
}
