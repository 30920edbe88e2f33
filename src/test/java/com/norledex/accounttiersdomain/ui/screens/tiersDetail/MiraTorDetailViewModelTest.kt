/*
 * Gets the tier detail view model from the Koin graph, points it at a MockWebServer that answers
 * every request with 500, and waits for its UI state to report the error. Before fetching the view
 * model, the test marks the device online and points the base-URL overrides at the server. It then
 * polls the main looper until isError is set or 10 seconds pass, and checks that the tier-info
 * path was requested.
 */
package com.norledex.accounttiersdomain.ui.screens.tiersDetail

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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The account tier detail: a period's tier info is asked for, and a failed call shows the error instead of the spinner. */
@RunWith(RobolectricTestRunner::class)
class MiraTorDetailViewModelTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun aFailedTierLookupShowsTheError() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val url = server.url("/").toString()
        // The overrides are written before the view model is fetched below.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // Every path fails with 500.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }

        // GlobalContext.get() throws if Koin has not been started.
        val viewModel = GlobalContext.get().get<MiraTorDetailViewModel>()
        viewModel.attachViewModel(3, 2024)

        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper every 20 ms until an error appears or the deadline passes; a
        // timeout then shows up as a failed assertNotNull.
        while (viewModel.uiState.value.isError == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(viewModel.uiState.value.isError)
        // Once the error is set, the loading flag must be off.
        assertFalse(viewModel.uiState.value.isLoading)
        // requestCount counts every request received, so taking exactly that many never blocks.
        val paths = List(server.requestCount) { server.takeRequest().path }
        // This is an exact match, so the tier-info request must carry no query string.
        assertTrue(paths.toString(), paths.contains("/ebm-refdata/api/v1/json/tier-info"))
    }
}
