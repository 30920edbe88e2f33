package com.norledex.app.modules.movemoney.billpayments.activities

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.tools.BillPaymentDestination
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.app.modules.movemoney.billpayments.fragments.BillPaymentLandingFragment
import com.norledex.framework.services.tasks.PendingRequests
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

/** Bill payments landing: it opens on its landing page and sends pay-a-bill on to the bill payment screen. */
@RunWith(RobolectricTestRunner::class)
class BillPaymentLandingActivityTest {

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
    fun landingOpensAndPayABillGoesToTheBillPaymentScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val activity = Robolectric.buildActivity(BillPaymentLandingActivity::class.java).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is BillPaymentLandingFragment)

        // The pay-a-bill row takes a finger's tap (the landing's rows stand one under another).
        assertTrue(activity.findViewById<View>(R.id.bill_payment_pay_a_bill).fingerTap())
        shadowOf(Looper.getMainLooper()).idle()

        val next = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(com.norledex.billpayment.ui.BillPaymentActivity::class.java.name, next.component?.className)
        assertEquals(BillPaymentDestination.PAY_A_BILL, next.getSerializableExtra("BILL_PAYMENT_DESTINATION"))
    }
}
