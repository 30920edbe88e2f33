/*
 * Checks that the e-Transfer limits view model, taken from the app's Koin graph, calls the limits
 * endpoint and turns the answer into its UI state. Every base URL override in API_OVERRIDES is
 * pointed at one MockWebServer, and Robolectric's connectivity reports an active network with
 * internet access. The server answers the limits path with `limitsAnswer` and every other path
 * with 404, and it records each path. Tests set `limitsAnswer`, build the view model, call
 * `getRallaRenDynamicLimits`, then idle the main looper until the state shows either the sheet or
 * the error.
 */
package com.norledex.rallaren.ui.screens.etransferdynamiclimits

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Collections

/** e-Transfer limits: the view model the app's modules build asks the server for the limits and shows them, or shows the error. */
@RunWith(RobolectricTestRunner::class)
class RallaRenDynamicLimitsViewModelTest {

    /**
     * Synchronized because the dispatcher adds paths on the server's threads while the test thread
     * reads them in assertions and in the timeout message.
     */
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Read by the dispatcher when the request arrives, so a test must set it before asking for
     * limits. It defaults to 500, which is how failedLimitsShowTheError gets its failure.
     */
    private var limitsAnswer = MockResponse().setResponseCode(500)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Records every path, including any other call the app makes to the same server.
                paths += request.path!!
                // Matched by prefix, so a query string after the limits path still gets the limits
                // answer.
                return if (request.path!!.startsWith("/ebm-mm/api/v1/json/emtLimits")) limitsAnswer else MockResponse().setResponseCode(404)
            }
        }
        // Started while the field is built, so `server.url` is ready when limits() writes the
        // overrides.
        start()
    }

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    private fun limits(): RallaRenDynamicLimitsViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        // Written with commit, which stores the values before the call returns and so before Koin
        // builds the view model. All five base URLs point at the mock server.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // The device is online: its active network offers internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Resolved from the global Koin context, so it gets the same dependencies the app's
        // modules give it.
        return GlobalContext.get().get<RallaRenDynamicLimitsViewModel>()
    }

    /**
     * A do-while loop, so the state is checked at least once. Each round idles the main looper,
     * returns the state if `done` accepts it, or else sleeps 20 ms. After 10 seconds it throws
     * with the last state and the paths seen.
     */
    private fun awaitState(done: (RallaRenDynamicLimitsUiState) -> Boolean, viewModel: RallaRenDynamicLimitsViewModel): RallaRenDynamicLimitsUiState {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.rallaRenDynamicLimitsUiState.value.takeIf(done)?.let { return it }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("timed out: ${viewModel.rallaRenDynamicLimitsUiState.value} after $paths")
    }

    @Test
    fun limitsFromTheServerAreShownInTheSheet() {
        limitsAnswer = MockResponse().setHeader("Content-Type", "application/json").setBody("""{
            "remainingLimitAmounts":{"remainingDailyLimits":"2500.00","remainingL1Limits":"9000.00","remainingL2Limits":"29000.00"},
            "maxOutgoingAmounts":{"maxDailyOutgoingAmounts":"3000.00","maxL1OutgoingAmounts":"10000.00","maxL2OutgoingAmounts":"30000.00"},
            "totalOutgoingAmounts":{"totalDailyOutgoingAmounts":"500.00","totalL1OutgoingAmounts":"1000.00","totalL2OutgoingAmounts":"1000.00"}}""")
        val viewModel = limits()
        viewModel.getRallaRenDynamicLimits()
        val state = awaitState({ it.showBottomSheet }, viewModel)
        // The 24-hour limit comes from maxDailyOutgoingAmounts (3000.00) and the remaining amount
        // from remainingDailyLimits (2500.00). The 30-day limit comes from maxL2OutgoingAmounts
        // (30000.00), not from the L1 value of 10000.00.
        assertEquals(listOf("3000.00", "2500.00", "30000.00"), listOf(state.limitBalance24Hours, state.remainingBalance24Hours, state.limitBalance30Days))
    }

    @Test
    fun failedLimitsShowTheError() {
        // `limitsAnswer` is left at its default 500.
        val viewModel = limits()
        viewModel.getRallaRenDynamicLimits()
        val state = awaitState({ it.showError }, viewModel)
        // On failure, both the sheet and the loading flag end false while the error shows.
        assertTrue(!state.showBottomSheet && !state.isLoading)
        // Confirms the error came from a real call to the limits path, not from a request that was
        // never made.
        assertTrue(paths.any { it.startsWith("/ebm-mm/api/v1/json/emtLimits") })
    }
}
