/*
 * Runs DeepLinkActivity and then MainActivity under Robolectric against one MockWebServer, which
 * every backend base URL points at through the API_OVERRIDES preferences. The dispatcher answers
 * the link map, the upgrade config and any other config path, and gives 404 for anything else. The
 * test seeds the session, user and feature flags, opens a web link and waits for the launcher
 * intent with its action extra. It then starts MainActivity from that intent and checks that the
 * link's screen is started.
 */
package com.norledex.android.mobi.banking

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

/** A universal (web) link opened in the app: DeepLinkActivity fetches the link map and the app config, then hands the link to the launcher on its action. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    /**
     * Every built controller is kept so that stop can close it, even when an assertion fails
     * midway.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // The upgrade config is matched before the generic config rule because when takes
                // the first match; otherwise it would get the empty body.
                request.path!!.endsWith("/universal-deeplinks-mapping.json") ->
                    MockResponse().setBody("""{"/find-us":{"iOSAppLink":"","androidAppLink":"findUs","flowType":"NATIVE"}}""")
                request.path!!.endsWith("/upgrade/config") -> MockResponse().setBody("""{"android":{"minimumVersion":"0.0"}}""")
                request.path!!.contains("config") -> MockResponse().setBody("{}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        // commit writes synchronously, so the overrides are in place before any activity reads
        // them.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        // The session token and pending requests live in process-wide objects, so they are reset
        // here before the next test.
        BANKING.getSessionInfo().setSessionToken("")
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun universalLinkReachesTheLauncherOnItsAction() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        // These values are set before the activity is built, so they are already in place when it
        // starts.
        BANKING.getUtilities().preferenceManager.setBoolean("KEY_FRESH_INSTALL", false)
        val link = Intent(app, DeepLinkActivity::class.java).setData(Uri.parse("https://www.bank.test/find-us?itrc=campaign-1"))
        val screen = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().also { opened += it }.get()

        var started: Intent? = null
        // Up to 200 rounds of idling the main looper and sleeping 20 ms, about four seconds in
        // all. This lets the background fetches post their results back before the started intent
        // is read.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity
            if (started != null) break
            Thread.sleep(20)
        }
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        assertEquals("com.norledex.mobi.android.FIND_US", started?.getStringExtra("EXTRA_UNIVERSAL_DEEPLINK_ACTION"))
        // DeepLinkActivity finishes itself once it has handed the link to the launcher.
        assertTrue(screen.isFinishing)

        // The launcher, once its config is in, opens the link's screen.
        val launcher = Robolectric.buildActivity(MainActivity::class.java, started).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        launcher.proceedWithLaunch()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started intent, since others may come before the link's screen.
        val shown = generateSequence { shadowOf(app).nextStartedActivity }.map { it.action }.toList()
        assertTrue(shown.toString(), "com.norledex.mobi.android.FIND_US" in shown)
    }
}
