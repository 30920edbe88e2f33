/*
 * Opens OAWebViewActivity for a signed-on session, with the URL and title packed by ArgsBuilder.
 * It checks that the web fragment holds that URL, that its view is the WebView that loaded it, and
 * that the app bar shows the title. The session token and user are set on the shared BANKING
 * session first, and teardown sets the token back to an empty string.
 */
package com.norledex.android.mobi.openaccount.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.activities.ArgsBuilder
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The open-account web page of a signed-on user, opened (no caller in the tree names it) with the web-screen
 * arguments the app's ArgsBuilder makes: its web fragment loads the page into the WebView it shows, and the title
 * shows in the app bar.
 */
@RunWith(RobolectricTestRunner::class)
class OAWebViewActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    @Test
    fun pageLoadsUnderItsTitle() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        BANKING.getSessionInfo().setSessionToken("session-1")
        // A user whose customerInfo is an empty UserProfile is enough for the screen to open as
        // signed on.
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        // The page URL is on the local server, so any load the WebView makes stays local; the test
        // only reads the last loaded URL.
        val page = server.url("/ebm-resources/open-account/index.html").toString()
        val intent = Intent(app, OAWebViewActivity::class.java).putExtras(ArgsBuilder().addUrl(page).addTitle("Open an account").args)

        val activity = Robolectric.buildActivity(OAWebViewActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(page, activity.webViewFragment.url)
        // The fragment's root view is expected to be the WebView itself, so this cast fails if the
        // layout wraps it in another view.
        val shown = activity.webViewFragment.view as WebView
        assertEquals(page, shadowOf(shown).lastLoadedUrl)
        assertEquals("Open an account", activity.findViewById<TextView>(R.id.navigation_title).text.toString())
    }
}
