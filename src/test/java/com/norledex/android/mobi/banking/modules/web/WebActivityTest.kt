package com.norledex.android.mobi.banking.modules.web

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.transferfunds.TransferFundsActivity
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
import com.norledex.android.mobi.banking.views.components.PathSegments

/** The generic web screen: the WEB_ACTIVITY launcher action with a page address shows that page in the web view. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        BANKING.getSessionInfo().setSessionToken("")
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun theGivenPageIsLoaded() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val page = server.url("/help/page").toString()
        val intent = Intent("com.norledex.mobi.android.WEB_ACTIVITY").setPackage(app.packageName)
            .putExtra(WebActivity.ARG_URL, page).putExtra(WebActivity.ARG_TITLE, "Help")

        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** A screen that Android creates again (a rotation) keeps its one page, not a second one over it. */
    @Test
    fun aRecreatedScreenShowsThePageOnce() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent("com.norledex.mobi.android.WEB_ACTIVITY").setPackage(app.packageName)
            .putExtra(WebActivity.ARG_URL, server.url("/help/page").toString()).putExtra(WebActivity.ARG_TITLE, "Help")
        val controller = Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { opened += it }

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, controller.get().findViewById<ViewGroup>(R.id.fragment_container).childCount)
    }

    /** The page's bridge (NativeWebviewInterface), called as the page calls it: a link opens its screen, close leaves for the accounts screen. */
    @Test
    fun pageBridgeOpensALinkAndCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        // A web page pauses the session timers, which WorkManager runs.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        val intent = Intent("com.norledex.mobi.android.WEB_ACTIVITY").setPackage(app.packageName)
            .putExtra(WebActivity.ARG_URL, server.url("/help/page").toString())
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val bridge = shadowOf(activity.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("NativeWebviewInterface") as WebJSInterface
        shadowOf(app).clearNextStartedActivities()

        bridge.navigateTo("${PathSegments.DEEPLINK_BASE_URL}://transferFunds")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TransferFundsActivity::class.java.name, app.packageManager.resolveActivity(started, 0)?.activityInfo?.name)

        bridge.close()
        assertTrue(activity.isFinishing)
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", shadowOf(app).nextStartedActivity?.action)
    }
}
