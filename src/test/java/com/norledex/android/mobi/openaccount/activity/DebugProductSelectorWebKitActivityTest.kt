/*
 * Opens DebugProductSelectorWebKitActivity directly, with a product path extra. It checks that the
 * activity keeps the path and that its web fragment loads the explore-products page under the
 * local server's address. As in the deep-link test, the API_OVERRIDES preferences point both base
 * URLs at the MockWebServer before the activity starts.
 */
package com.norledex.android.mobi.openaccount.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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

/** The debug product selector (no caller in the tree names it), opened with the product path it reads, shows the explore-products page. */
@RunWith(RobolectricTestRunner::class)
class DebugProductSelectorWebKitActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun showsTheProductsPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The eBanking base keeps one trailing slash and the online-banking base has none; the
        // expected URL below appends its path to the online-banking base.
        val base = server.url("/").toString().trimEnd('/')
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", "$base/").putString("onlineBankingBaseUrl", base).commit()
        val intent = Intent(app, DebugProductSelectorWebKitActivity::class.java)
            .putExtra("KEY_OPEN_ACCOUNT_PRODUCT_URL_PATH", "/ebm-mobile-pno/index-page-native")

        val activity = Robolectric.buildActivity(DebugProductSelectorWebKitActivity::class.java, intent).setup().also { opened += it }.get()
        // Lets the posted page load run before the WebView's last loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The activity reads back the path exactly as given in the extra; the loaded URL checked
        // next does not contain that path.
        assertEquals("/ebm-mobile-pno/index-page-native", activity.productUrlPath)
        val loaded = shadowOf(activity.webViewFragment.webView).lastLoadedUrl
        assertEquals("$base/ebm-resources/online-banking/offers/client/index.html?showExploreProducts=true&locale=en&platform=NAAND&accessible=true&channel=native", loaded)
    }
}
