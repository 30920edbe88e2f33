package com.norledex.android.mobi.openaccount.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.activities.ArgsBuilder
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The open-account web page of a signed-on user, opened (no caller in the tree names it) with the web-screen
 * arguments the app's ArgsBuilder makes: its web fragment takes the page and the title shows in the app bar.
 * (The plain BaseWebViewFragment loads the page in onCreate into a WebView that onCreateView then replaces, so the
 * shown WebView stays blank until something calls setUrl: left as decompiled, see the s11 report.)
 */
@RunWith(RobolectricTestRunner::class)
class OAWebViewActivityTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    @Test
    fun pageLoadsUnderItsTitle() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        val page = server.url("/ebm-resources/open-account/index.html").toString()
        val intent = Intent(app, OAWebViewActivity::class.java).putExtras(ArgsBuilder().addUrl(page).addTitle("Open an account").args)

        val activity = Robolectric.buildActivity(OAWebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(page, activity.webViewFragment.url)
        assertEquals("Open an account", activity.findViewById<TextView>(R.id.navigation_title).text.toString())
    }
}
