package com.norledex.daltetra.ui.screens.plans

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The installment plans tab: an account's plans and their outstanding total come from the plans service. */
@RunWith(RobolectricTestRunner::class)
class DalteTraPlansViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    private fun serve(plans: MockResponse): DalteTraPlansViewModel {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("/json/dalteTra/")) plans else MockResponse().setResponseCode(404)
        }
        // The device is online: its active network offers internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // As the screen gets it: from the app's Koin graph.
        return GlobalContext.get().get()
    }

    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun anAccountsPlansAreShownWithTheirTotal() {
        val viewModel = serve(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"totalOutstandingBalanceIPs":350.5,"dalteTra":[{"id":"p1","status":"A","monthlyPayment":50.0}]}"""))
        viewModel.attachViewModel("acc1")
        val plans = await { viewModel.plansUiState.value.plans }
        assertEquals("p1", plans.single().id)
        assertEquals(350.5, viewModel.plansUiState.value.totalRemainingBalance!!, 0.0)
    }

    @Test
    fun anotherAccountWithNoActivePlansShowsTheEmptyViewInsteadOfTheFirstAccountsPlans() {
        val viewModel = serve(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"totalOutstandingBalanceIPs":350.5,"dalteTra":[{"id":"p1","status":"A","monthlyPayment":50.0}]}"""))
        viewModel.attachViewModel("acc1")
        await { viewModel.plansUiState.value.plans }
        // The second account has no active plans: the service answers with the no-active-plans problem.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("/json/dalteTra/")) MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
                    .setBody("""{"problems":[{"_type":"Error","code":"5839"}]}""")
                else MockResponse().setResponseCode(404)
        }
        viewModel.attachViewModel("acc2")
        val state = await { viewModel.plansUiState.value.takeIf { it.accountId == "acc2" && it.plans == null } }
        assertTrue(state.showNoPlans)
        assertNull(state.totalRemainingBalance)
    }
}
