package com.norledex.android.mobi.banking.modules.ember

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.activities.ArgsBuilder
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.transferfunds.TransferFundsActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.norledex.android.mobi.banking.views.components.PathSegments

/** The Ember web screens as the app opens them: a page of launchEmberWebView, and the z-token exchange of its deep link. */
@RunWith(RobolectricTestRunner::class)
class EmberWebScreensTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        BANKING.getSessionInfo().setSessionToken("")
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /** A screen opens a page without a title (as the covid-hub link does): the page loads under an empty title. */
    @Test
    fun launchEmberWebViewShowsThePage() {
        val page = server.url("/hub").toString()
        val screen = Robolectric.buildActivity(PrivacyAndLegalActivity::class.java,
            Intent("com.norledex.mobi.android.PRIVACY_AND_LEGAL").setComponent(ComponentName(app, PrivacyAndLegalActivity::class.java))).setup().also { opened += it }.get()

        screen.launchEmberWebView(page, null, false)
        val intent = shadowOf(screen).nextStartedActivity
        val web = Robolectric.buildActivity(EmberWebViewActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(page, web.webViewFragment.url)
        assertEquals("", web.title.toString())
    }

    /** The page's bridge: a finished page that names where to go closes the web screen and opens that screen of the app. */
    @Test
    fun pageBridgeFinishesOnTheScreenItNames() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        val intent = Intent(app, EmberWebViewActivity::class.java).putExtras(ArgsBuilder().addUrl(server.url("/hub").toString()).args)
        val web = Robolectric.buildActivity(EmberWebViewActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()

        val bridge = shadowOf(web.webViewFragment.webView).getJavascriptInterface(EmberJsInterface.NAME) as EmberJsInterface
        bridge.notifyFinished("accounts")
        assertTrue(web.isFinishing)
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", shadowOf(app).nextStartedActivity?.action)
    }

    /** A link whose address only names a trusted site loads in the page; a page of the trusted site itself opens as a website. */
    @Test
    fun onlyTheTrustedSitesOwnPagesOpenAsWebsites() {
        val intent = Intent(app, EmberWebViewActivity::class.java).putExtras(ArgsBuilder().addUrl(server.url("/hub").toString()).args)
        val web = Robolectric.buildActivity(EmberWebViewActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val client = web.webViewFragment.webViewClient as EmberWebViewClient
        val site = app.getString(R.string.dh_site)

        assertFalse(client.shouldOverrideUrlLoading(web.webViewFragment.webView, "https://other.example/page?from=$site"))
        assertTrue(client.shouldOverrideUrlLoading(web.webViewFragment.webView, "$site/branches"))
    }

    /** The z-token deep link opens the exchange screen, which sends the link's token to the server. */
    @Test
    fun zTokenLinkExchangesTheToken() {
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).commit()
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://ztokenexchange?z_token=token-7"))
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(EmberZTokenExchangeActivity::class.java.name, screen.name)

        Robolectric.buildActivity(EmberZTokenExchangeActivity::class.java, intent.setClassName(screen.packageName, screen.name)).setup().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        val sent = request.path + request.headers + request.body.readUtf8()
        assertTrue(sent, sent.contains("token-7"))
    }

    /** The web-kit screen's bridge, called as its page calls it: a link with its data opens that screen, the share sheet offers the text, close returns OK. */
    @Test
    fun webKitBridgeNavigatesSharesAndCloses() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        val screen = Robolectric.buildActivity(PrivacyAndLegalActivity::class.java,
            Intent("com.norledex.mobi.android.PRIVACY_AND_LEGAL").setComponent(ComponentName(app, PrivacyAndLegalActivity::class.java))).setup().also { opened += it }.get()
        screen.launchEmberWebKit(10009, server.url("/goals").toString(), "Goals", true, false)
        val web = Robolectric.buildActivity(EmberWebKitActivity::class.java, shadowOf(screen).nextStartedActivity).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val bridge = shadowOf(web.webViewFragment.webView).getJavascriptInterface(EmberJsInterface.NAME) as EmberJsInterface
        shadowOf(app).clearNextStartedActivities()

        bridge.navigateTo("transferFunds", "{\"accountId\":\"12\"}")
        val link = shadowOf(app).nextStartedActivity
        assertEquals(TransferFundsActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        bridge.triggerShareSheet("My goal")
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("My goal", share.getStringExtra(Intent.EXTRA_TEXT))

        bridge.closeView()
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
    }

    /** The web-kit page's bar answers its global search button itself: a finger on it opens smart search, once and alone. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun webKitBarsGlobalSearchOpensSmartSearchAlone() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        val screen = Robolectric.buildActivity(PrivacyAndLegalActivity::class.java,
            Intent("com.norledex.mobi.android.PRIVACY_AND_LEGAL").setComponent(ComponentName(app, PrivacyAndLegalActivity::class.java))).setup().also { opened += it }.get()
        screen.launchEmberWebKit(ParityActivity.REQUEST_CODE_EMBER_WEBKIT, server.url("/goals").toString(), "Goals", true, false)
        val web = Robolectric.buildActivity(EmberWebKitActivity::class.java, shadowOf(screen).nextStartedActivity).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()

        assertTrue(web.findViewById<View>(R.id.menu_item_global_search).fingerTap())
        assertEquals("com.norledex.mobi.android.SMART_SEARCH", shadowOf(app).nextStartedActivity?.action)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
