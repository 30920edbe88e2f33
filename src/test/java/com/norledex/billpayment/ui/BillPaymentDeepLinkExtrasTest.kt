/*
 * Checks that the extras DeepLinkHelper writes for a payee-detail link make BillPaymentActivity
 * start on the add-payee detail screen. The mock server exists so that the app's base URLs point
 * at it, but nothing is queued on it. After one idle pass of the main looper, the test reads only
 * the nav controller's current route.
 */
package com.norledex.billpayment.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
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

/** Bill payments: the extras the deep links write pick the first screen of the bill payment graph. */
@RunWith(RobolectricTestRunner::class)
class BillPaymentDeepLinkExtrasTest {

    /**
     * Closing each controller in stop ends its activity before the next test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Started during construction so its URL is known when the overrides are written.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        // Clears the shared pending requests and Koin's global context so they do not carry into
        // the next test.
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun payeeDetailDeepLinkOpensTheAddPayeeDetailScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        // commit writes synchronously, so the base URLs point at the server before the activity is
        // built.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.BILL_PAYMENTS").setPackage(app.packageName)
        // Only the extras written here decide the start screen; the intent's action and package
        // only address the app.
        DeepLinkHelper().prepareAddPayeeDetails(intent, Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://paybills/payee-detail?merchantId=M123"))

        val activity = Robolectric.buildActivity(BillPaymentActivity::class.java, intent).setup().also { opened += it }.get()
        // A single idle pass is enough for the start destination to be chosen and read below.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(BillPaymentScreensRoutes.AddPayeeDetailScreen.route, activity.navController.currentDestination?.route)
    }
}
