/*
 * Tests ProductSelectorWebViewActivity under Robolectric. Deep links are turned into intents by
 * DeepLinkHelper, resolved through the package manager and started with base URLs pointed at a
 * local MockWebServer. The signed-on state lives in the process-wide BANKING session info: it is
 * filled before each test and has its token cleared after, and tests that need a client who is not
 * signed on clear the token themselves. Later tests share openSelector to reach a loaded page and
 * bridge to reach the page's NativeWebviewInterface object. They drive that bridge, or the web
 * view client's URL hook, and check which activity starts next and with what.
 */
package com.norledex.android.mobi.openaccount.activity

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.ember.EmberJsImpl
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.norledex.android.mobi.banking.views.components.PathSegments

/** The product selector link of a signed-on user opens the product list page it names, on the online-banking server, in the open-account web screen. */
@RunWith(RobolectricTestRunner::class)
class ProductSelectorWebViewActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @Before
    fun signOn() {
        // Session info is shared process state, so every test starts from the same filled session.
        // The user carries an empty UserProfile, and the card profile is a default one.
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile())
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        // Clears the token so a test that skips this class's @Before does not inherit a signed-on
        // session.
        BANKING.getSessionInfo().setSessionToken("")
        PendingRequests.get().flush()
        server.shutdown()
        // FileProvider keeps each authority's roots in a static map, holding this test's data directory.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        stopKoin()
    }

    @Test
    fun productSelectorLinkLoadsItsPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val base = server.url("/").toString().trimEnd('/')
        // The eBanking base keeps its trailing slash and the online-banking base drops it. The
        // expected page URL is built on the latter, joined with the link's url value, which starts
        // with a slash.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", "$base/").putString("onlineBankingBaseUrl", base).commit()
        // The deep link's host, ProductSelector, is what yields the PRODUCT_SELECTOR action
        // asserted next.
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://ProductSelector?url=/ebm-resources/public/product-selector/index.html"))
        assertEquals("com.norledex.mobi.android.PRODUCT_SELECTOR", intent.action)
        // Resolving through the package manager checks that the manifest registers the selector
        // for that action; the !! fails the test if nothing resolves.
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(ProductSelectorWebViewActivity::class.java.name, screen.name)

        // setClassName makes the intent explicit, so Robolectric starts exactly the resolved
        // screen.
        val activity = Robolectric.buildActivity(ProductSelectorWebViewActivity::class.java, intent.setClassName(app, screen.name)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        // The url query value /ebm-resources/public/product-selector/index.html is appended to the
        // base with no doubled slash.
        assertEquals("$base/ebm-resources/public/product-selector/index.html", shadowOf(activity.webViewFragment.webView).lastLoadedUrl)
    }

    /** An external offer link with query values relaunches the same screen, carrying the link's values as its init params. */
    @Test
    fun externalOfferLinkRelaunchesWithItsValues() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // This link has no url value, only offerCode=ABC; the test expects the screen to relaunch
        // itself with initParams {offerCode=ABC}. No base URL override is made here.
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://ProductSelector?offerCode=ABC"))
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        Robolectric.buildActivity(ProductSelectorWebViewActivity::class.java, intent.setClassName(app, screen.name)).setup().also { opened += it }

        // The application shadow records starts made from any context, including the activity's
        // own relaunch.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ProductSelectorWebViewActivity::class.java.name, next?.component?.className)
        assertEquals("ABC", (next?.getSerializableExtra("initParams") as Map<*, *>)["offerCode"])
    }

    /** For a client not signed on, the page's pre-fill sign-on link opens sign-on for a result; leaving sign-on brings the page back to its back address. */
    @Test
    fun preFillSignOnLeftReturnsToThePagesBackAddress() {
        // Runs after the @Before sign-on, so the other session fields stay filled and only the
        // token is gone.
        BANKING.getSessionInfo().setSessionToken("")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val base = server.url("/").toString().trimEnd('/')
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", "$base/").putString("onlineBankingBaseUrl", base).commit()
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://ProductSelector?url=/ebm-resources/public/product-selector/index.html"))
        val page = Robolectric.buildActivity(ProductSelectorWebViewActivity::class.java, intent.setClassName(app, ProductSelectorWebViewActivity::class.java.name)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Drops starts queued while the page opened, so the next reads see only what navigateTo
        // starts.
        shadowOf(app).clearNextStartedActivities()

        // backUrl is passed through Uri.encode, so its "://" and slashes stay inside one query
        // value; the page is expected to decode it back to "$base/back". successUrl is already
        // encoded as %2Fdone.
        page.navigateTo("oaoPreFillSignon?appId=1312&successUrl=%2Fdone&backUrl=" + Uri.encode("$base/back"))
        // The sign-on is started for a result, so its answer comes back to the page through
        // receiveResult below.
        val forResult = shadowOf(page).nextStartedActivityForResult
        assertEquals(OAOPreFillSignOnActivity::class.java.name, forResult.intent.component?.className)
        val signOn = Robolectric.buildActivity(OAOPreFillSignOnActivity::class.java, forResult.intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        signOn.onBackPressed()
        assertTrue(signOn.isFinishing)

        // Hands the sign-on's own result code and intent back to the page as its activity result;
        // after idling, the page has loaded the decoded back address.
        shadowOf(page).receiveResult(forResult.intent, shadowOf(signOn).resultCode, shadowOf(signOn).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$base/back", shadowOf(page.webViewFragment.webView).lastLoadedUrl)
    }

    /**
     * Repeats the setup of the first test and returns the loaded page with the started-activity
     * queue already cleared. The server override is needed for the page URL to resolve.
     */
    private fun openSelector(): ProductSelectorWebViewActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val base = server.url("/").toString().trimEnd('/')
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", "$base/").putString("onlineBankingBaseUrl", base).commit()
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://ProductSelector?url=/ebm-resources/public/product-selector/index.html"))
        val page = Robolectric.buildActivity(ProductSelectorWebViewActivity::class.java, intent.setClassName(app, ProductSelectorWebViewActivity::class.java.name)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()
        return page
    }

    /**
     * The cast fails if the object registered under that interface name is not an EmberJsImpl.
     */
    private fun bridge(page: ProductSelectorWebViewActivity) =
        shadowOf(page.webViewFragment.webView).getJavascriptInterface("NativeWebviewInterface") as EmberJsImpl

    /**
     * The page asks for pre-fill sign-on through its bridge with the link's values; a completed sign-on loads the
     * page's success address, and the page's session storage then gets the sign-on's token.
     */
    @Test
    fun bridgePreFillSignOnLoadsTheSuccessPageWithItsToken() {
        BANKING.getSessionInfo().setSessionToken("")
        val page = openSelector()
        val base = server.url("/").toString().trimEnd('/')
        // The bridge takes its values as a JSON string: appId 3312 travels to sign-on as
        // extraAppId, and successUrl here is an absolute address on the server.
        bridge(page).navigateTo("oaoPreFillSignon", """{"appId":"3312","successUrl":"$base/done"}""")
        val forResult = shadowOf(page).nextStartedActivityForResult
        assertEquals(OAOPreFillSignOnActivity::class.java.name, forResult.intent.component?.className)
        assertEquals("3312", forResult.intent.getStringExtra("extraAppId"))

        // The result intent copies the request's extras and adds xAuthToken tok-1, which the page
        // later writes into session storage.
        shadowOf(page).receiveResult(forResult.intent, Activity.RESULT_OK, Intent(forResult.intent).putExtra("xAuthToken", "tok-1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$base/done", shadowOf(page.webViewFragment.webView).lastLoadedUrl)

        // The storage script is posted to the main looper. The shadow keeps only the last
        // evaluated script, so tasks run one at a time and each new script is recorded. A plain
        // idle() would leave only the final one, and repeats in a row are skipped.
        bridge(page).setupSessionStorage()
        val scripts = mutableListOf<String>()
        while (!shadowOf(Looper.getMainLooper()).isIdle) {
            shadowOf(Looper.getMainLooper()).runOneTask()
            shadowOf(page.webViewFragment.webView).lastEvaluatedJavascript?.let { if (scripts.lastOrNull() != it) scripts += it }
        }
        // Passing the captured list as the message shows every script if the expected setItem is
        // missing.
        assertTrue(scripts.toString(), scripts.contains("window.sessionStorage.setItem(\"ebanking:session_token\", \"tok-1\");"))
    }

    /** The page's finish with a link closes the selector with success and opens the screen the link names. */
    @Test
    fun bridgeFinishClosesAndOpensTheLink() {
        val page = openSelector()
        // The link name MyAccounts is expected to open the MY_ACCOUNTS action after the selector
        // finishes with RESULT_OK.
        bridge(page).notifyFinished("MyAccounts")
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", shadowOf(page).nextStartedActivity?.action)
    }

    /** A document the page hands over as base64 data is saved and opened in a viewer. */
    @Test
    fun bridgeDocumentDataOpensInAViewer() {
        val page = openSelector()
        // NO_WRAP keeps the base64 text free of line breaks, so the data URL stays a single token.
        val pdf = android.util.Base64.encodeToString("%PDF-1.4 test".toByteArray(), android.util.Base64.NO_WRAP)
        bridge(page).viewData("data:application/pdf;base64,$pdf", "application/pdf", "base64")
        var viewer: Intent? = null
        // Polls up to 200 times, 20 ms apart (about 4 s in all), idling the main looper each time.
        // It stops at the first started activity, which allows for the save finishing after the
        // call returns.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewer = shadowOf(page).nextStartedActivity
            if (viewer != null) break
            Thread.sleep(20)
        }
        assertNotNull("no viewer opened", viewer)
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        // The viewer's data is expected to end in tempFile.pdf: a fixed name with the extension of
        // the given PDF MIME type.
        assertTrue(viewer.data.toString(), viewer.data.toString().endsWith("tempFile.pdf"))
    }

    /** The page's links: a product link of the app's scheme opens that product's flow for a result, a phone number the dialer. */
    @Test
    fun pageLinksOpenTheProductFlowAndTheDialer() {
        val page = openSelector()
        val view = page.webViewFragment.webView
        // Builds a minimal main-frame GET request with a user gesture and calls the request-taking
        // overload of the client's hook. A true return means the activity handled the link itself.
        fun follow(url: String) = shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

        // An app-scheme link to ProductSelector with productCode=PA is started for a result,
        // carrying initParams {productCode=PA}.
        assertTrue(follow("${PathSegments.DEEPLINK_BASE_URL}://ProductSelector?productCode=PA"))
        val product = shadowOf(page).nextStartedActivityForResult
        assertEquals(ProductSelectorWebViewActivity::class.java.name, product.intent.component?.className)
        assertEquals("PA", (product.intent.getSerializableExtra("initParams") as Map<*, *>)["productCode"])

        // A tel: link becomes ACTION_DIAL with the same data string, so the number is shown in the
        // dialer, not called.
        assertTrue(follow("tel:18005551234"))
        val dial = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:18005551234", dial.dataString)
    }
}
