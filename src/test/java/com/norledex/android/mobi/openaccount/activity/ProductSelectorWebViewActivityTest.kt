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
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product selector link of a signed-on user opens the product list page it names, on the online-banking server, in the open-account web screen. */
@RunWith(RobolectricTestRunner::class)
class ProductSelectorWebViewActivityTest {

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
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    @Test
    fun productSelectorLinkLoadsItsPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val base = server.url("/").toString().trimEnd('/')
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", "$base/").putString("onlineBankingBaseUrl", base).commit()
        val intent = DeepLinkHelper().prepare(Uri.parse("cibcbanking://ProductSelector?url=/ebm-resources/public/product-selector/index.html"))
        assertEquals("com.norledex.mobi.android.PRODUCT_SELECTOR", intent.action)
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(ProductSelectorWebViewActivity::class.java.name, screen.name)

        val activity = Robolectric.buildActivity(ProductSelectorWebViewActivity::class.java, intent.setClassName(app, screen.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("$base/ebm-resources/public/product-selector/index.html", shadowOf(activity.webViewFragment.webView).lastLoadedUrl)
    }
}
