/*
 * Drives a launcher action from a real screen to the browser-tab screens, and on to the browser
 * view they start. The tab helper opens PrivacyAndLegalActivity as the host page and sends the
 * action with the link under the ChromeTabActivity.EXTRA_URL extra. It then checks which screen
 * the action resolved to and builds that screen. An unauthenticated tab hands the link to the
 * browser unchanged. A signed-on tab first fetches a one-time token from the mock server and puts
 * it into the link's placeholder, so the session token, user and API_OVERRIDES base URL must be
 * set before the tab opens. stop() resets all of these.
 */
package com.norledex.android.mobi.banking.chrometab

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Links that a web page opens in a browser tab: the page's launcher action reaches the tab screen, which opens the link (a signed-on link with a one-time token). */
@RunWith(RobolectricTestRunner::class)
class ChromeTabActivityTest {

    /**
     * Holds every controller built here, so stop() can close each screen.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Answers only paths that start with /generateToken, with a JSON body whose z field holds the
     * token ott-9; any other path gets 404.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/generateToken")) MockResponse().setHeader("Content-Type", "application/json").setBody("""{"z":"ott-9"}""")
                else MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        // Clears the session token so the next test starts signed off.
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    /** The tab screen that a web page's link action (as WebCallbacksImp sends it) starts. */
    private fun <T : Activity> tab(action: String, link: String, screen: Class<T>): T {
        val page = Robolectric.buildActivity(PrivacyAndLegalActivity::class.java,
            Intent("com.norledex.mobi.android.PRIVACY_AND_LEGAL").setComponent(ComponentName(app, PrivacyAndLegalActivity::class.java))).setup().also { opened += it }.get()
        page.navigateLauncherAction(action, Bundle().apply { putString("ChromeTabActivity.EXTRA_URL", link) }, 0)
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        // Setting the tab screen up is what makes it start the browser, which the tests then read
        // from its shadow.
        return Robolectric.buildActivity(screen, intent).setup().also { opened += it }.get()
    }

    @Test
    fun unauthenticatedLinkOpensInTheBrowser() {
        val tab = tab("com.norledex.mobi.android.UNAUTHENTICATED_CHROME_TAB", "https://example.com/rates", UnauthenticatedChromeTabActivity::class.java)
        val browser = shadowOf(tab).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com/rates", browser.dataString)
    }

    @Test
    fun signedOnLinkOpensWithAOneTimeToken() {
        // The trailing slash is dropped so the token request's path starts with a single
        // /generateToken, which the dispatcher requires.
        val url = server.url("/").toString().removeSuffix("/")
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit().putString("eBankingBaseUrl", url).commit()
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })

        // The escaped dollar keeps the literal ${ott} placeholder in the link, and the screen
        // replaces it with the fetched token.
        val tab = tab("com.norledex.mobi.android.AUTHENTICATED_CHROME_TAB", "https://example.com/sso?t=\${ott}", ChromeTabActivity::class.java)
        var browser: Intent? = shadowOf(tab).nextStartedActivity
        // The token request runs off the main thread, so this polls up to 100 times, 30 ms apart,
        // idling the main looper so the posted result can start the browser.
        for (i in 1..100) {
            if (browser != null) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
            browser = shadowOf(tab).nextStartedActivity
        }
        assertEquals("https://example.com/sso?t=ott-9", browser?.dataString)
    }
}
