/*
 * Robolectric tests that open WelviLiaActivity through its launcher action and check its app bar,
 * and, when it is opened from contextual insights, the hub's web view. A MockWebServer answers
 * only the widget URL call, and each test points the API base URLs at it through API_OVERRIDES
 * before building the activity. The hub test loops until the nested hub fragment's web view has
 * loaded the fetched URL. It then reads the request the server recorded to check its query
 * parameters.
 */
package com.norledex.app.modules.welvilia.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.R
import com.norledex.app.modules.welvilia.fragments.WelviLiaHubFragment
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import java.util.concurrent.TimeUnit

/** Insights: the MICRO_MOBILE_INSIGHTS launcher action opens the insights screen with its app bar. */
@RunWith(RobolectricTestRunner::class)
class WelviLiaActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** The widget-URL call answers the hub's page; every other call gets 404. */
    private val server = MockWebServer().apply {
        // The dispatcher is set before start, so it is in place for the first request.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("widgetUrls")) MockResponse().setBody("""{"url":"https://insights.test/pulse","type":"pulse_widget"}""")
                else MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun theLauncherActionOpensInsights() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        // The overrides are written before buildActivity, so the screen's calls go to this test's
        // server.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()

        val activity = Robolectric.buildActivity(WelviLiaActivity::class.java,
            Intent("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS").setPackage(app.packageName)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        assertNotNull(activity.findViewById<View>(R.id.app_bar))
    }

    /** The hub: the screen fetches its widget URL (with the contextual beat's id), shows its app bar and loads the page in the hub's web view. */
    @Test
    fun theHubLoadsTheFetchedWidgetUrl() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS").setPackage(app.packageName)
            .putExtra("FROM_CONTEXTUAL_INSIGHTS", true).putExtra("KEY_MICRO_MOBILE_CONTEXTUAL_INSIGHTS_GUID", "beat1")
        // Checks that the manifest maps the action, with these extras, to WelviLiaActivity.
        assertEquals(WelviLiaActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        val activity = Robolectric.buildActivity(WelviLiaActivity::class.java, intent).setup().also { opened += it }.get()
        var hub: WelviLiaHubFragment? = null
        // Up to 200 rounds of draining the looper and sleeping 25 ms (about 5 s), stopping once
        // the hub's WebView has loaded the fetched URL; the hub is a child fragment of the
        // fragment in the registration container.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            hub = activity.supportFragmentManager.findFragmentById(R.id.micro_mobile_insights_registration_container)
                ?.childFragmentManager?.fragments?.filterIsInstance<WelviLiaHubFragment>()?.firstOrNull()
            if (hub?.view != null && shadowOf(hub.view as WebView).lastLoadedUrl == "https://insights.test/pulse") break
            Thread.sleep(25)
        }
        // takeRequest waits up to 5 s for each request and returns null when none comes, which
        // ends the sequence; the first widgetUrls request is kept.
        val sent = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.firstOrNull { "widgetUrls" in it.path!! }
        // The query must carry the widget type and the guid passed in the intent extra.
        assertTrue(sent?.path, sent!!.path!!.contains("type=pulse_widget") && sent.path!!.contains("insightsGuid=beat1"))
        // hub!! fails here if the loop never found the hub fragment.
        assertEquals("https://insights.test/pulse", shadowOf(hub!!.view as WebView).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.app_bar).visibility)
    }
}
