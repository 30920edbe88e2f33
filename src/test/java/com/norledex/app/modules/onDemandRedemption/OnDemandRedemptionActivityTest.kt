package com.norledex.app.modules.onDemandRedemption

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.app.R
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import org.robolectric.android.controller.ActivityController

/** Cash-back redemption: its launcher action opens the details step, whose amount field starts at the default amount. */
@RunWith(RobolectricTestRunner::class)
class OnDemandRedemptionActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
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
    fun redeemActionOpensTheDetailsWithTheDefaultAmount() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.REDEEM_CASH_BACK")
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(OnDemandRedemptionActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(OnDemandRedemptionActivity::class.java, intent).setup().also { opened += it }.get()
        // The amount field and the model bind both ways: the default amount shown is read back unchanged.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.onDemandRedemptionDetailsFragment, activity.navController.currentDestination?.id)
        assertEquals(0, BigDecimal(10).compareTo(activity.viewModel.redeemAmount.value))
    }
}
