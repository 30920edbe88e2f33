/*
 * Follows the open-account deep link from DeepLinkHelper, through the package manager's activity
 * resolution, to BankAccountsNativeWebActivity. It then checks the side panel selection and the
 * URL its web fragment loaded. Before anything reads them, both base URLs are pointed at a local
 * MockWebServer through the API_OVERRIDES preferences, so the expected URL is built from the
 * server's address. Teardown closes the activities, flushes pending requests, stops the server and
 * stops Koin.
 */
package com.norledex.android.mobi.openaccount.activity

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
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
import com.norledex.android.mobi.banking.views.components.PathSegments

/** The open-an-account link (before sign-on) opens the bank accounts page, the explore-products page of the online-banking server. */
@RunWith(RobolectricTestRunner::class)
class BankAccountsNativeWebActivityTest {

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
    fun openAccountLinkLoadsTheProductsPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val base = server.url("/").toString().trimEnd('/')
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", "$base/").putString("onlineBankingBaseUrl", base).commit()
        // Gives the session a default FeatureFlags instance before the screen is opened.
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://openaccount"))
        assertEquals("com.norledex.mobi.android.DEPOSIT_ACCOUNTS", intent.action)
        // Resolves the intent as the system would, so the manifest's filter for this action is
        // checked along with the screen it leads to.
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(BankAccountsNativeWebActivity::class.java.name, screen.name)

        // setClassName makes the intent explicit for the activity that was found, while keeping
        // its action and data.
        val activity = Robolectric.buildActivity(BankAccountsNativeWebActivity::class.java, intent.setClassName(app, screen.name)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(SidePanelDrawerType.OPEN_ACCOUNT, activity.sidePanelSelection)
        val loaded = shadowOf(activity.webViewFragment.webView).lastLoadedUrl
        assertEquals("$base/ebm-resources/online-banking/offers/client/index.html?showExploreProducts=true&locale=en&platform=NAAND&accessible=true&channel=native", loaded)
    }
}
