package com.norledex.android.mobi.openaccount.activity

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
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
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile())
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        BANKING.getSessionInfo().setSessionToken("")
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun productSelectorLinkLoadsItsPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val base = server.url("/").toString().trimEnd('/')
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", "$base/").putString("onlineBankingBaseUrl", base).commit()
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://ProductSelector?url=/ebm-resources/public/product-selector/index.html"))
        assertEquals("com.norledex.mobi.android.PRODUCT_SELECTOR", intent.action)
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(ProductSelectorWebViewActivity::class.java.name, screen.name)

        val activity = Robolectric.buildActivity(ProductSelectorWebViewActivity::class.java, intent.setClassName(app, screen.name)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("$base/ebm-resources/public/product-selector/index.html", shadowOf(activity.webViewFragment.webView).lastLoadedUrl)
    }

    /** An external offer link with query values relaunches the same screen, carrying the link's values as its init params. */
    @Test
    fun externalOfferLinkRelaunchesWithItsValues() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://ProductSelector?offerCode=ABC"))
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        Robolectric.buildActivity(ProductSelectorWebViewActivity::class.java, intent.setClassName(app, screen.name)).setup().also { opened += it }

        val next = shadowOf(app).nextStartedActivity
        assertEquals(ProductSelectorWebViewActivity::class.java.name, next?.component?.className)
        assertEquals("ABC", (next?.getSerializableExtra("initParams") as Map<*, *>)["offerCode"])
    }

    /** For a client not signed on, the page's pre-fill sign-on link opens sign-on for a result; leaving sign-on brings the page back to its back address. */
    @Test
    fun preFillSignOnLeftReturnsToThePagesBackAddress() {
        BANKING.getSessionInfo().setSessionToken("")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val base = server.url("/").toString().trimEnd('/')
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", "$base/").putString("onlineBankingBaseUrl", base).commit()
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://ProductSelector?url=/ebm-resources/public/product-selector/index.html"))
        val page = Robolectric.buildActivity(ProductSelectorWebViewActivity::class.java, intent.setClassName(app, ProductSelectorWebViewActivity::class.java.name)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()

        page.navigateTo("oaoPreFillSignon?appId=1312&successUrl=%2Fdone&backUrl=" + Uri.encode("$base/back"))
        val forResult = shadowOf(page).nextStartedActivityForResult
        assertEquals(OAOPreFillSignOnActivity::class.java.name, forResult.intent.component?.className)
        val signOn = Robolectric.buildActivity(OAOPreFillSignOnActivity::class.java, forResult.intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        signOn.onBackPressed()
        assertTrue(signOn.isFinishing)

        shadowOf(page).receiveResult(forResult.intent, shadowOf(signOn).resultCode, shadowOf(signOn).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$base/back", shadowOf(page.webViewFragment.webView).lastLoadedUrl)
    }
}
