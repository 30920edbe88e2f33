/*
 * Gets UnifiedConsentPreferencesViewModel from Koin with nothing saved, and answers only the
 * region lookup from a MockWebServer. It then polls the view model's UI state until a flag chosen
 * by the test turns true, and reads the three consent toggles. Before attaching, each test points
 * the app's base URLs at the server and reports the device online, so the lookup reaches the mock.
 * The cases are a region outside Quebec, Quebec, and a failed lookup.
 */
package com.norledex.unifiedconsent.ui.screens.preferences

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

/** Digital preferences: with nothing saved, the consent toggles start from the defaults for the user's region. */
@RunWith(RobolectricTestRunner::class)
class UnifiedConsentPreferencesViewModelTest {

    /**
     * One server per test instance, shut down in stop; attached replaces its dispatcher.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    /** The view model as DigitalPreferencesActivity gets it, its region call answered by [region]. */
    private fun attached(region: MockResponse): UnifiedConsentPreferencesViewModel {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("location", true)) region else MockResponse().setResponseCode(404)
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The device is online: its active network offers internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // The overrides are committed before attachViewModel, so the region call goes to the mock
        // server.
        return GlobalContext.get().get<UnifiedConsentPreferencesViewModel>().apply { attachViewModel(false) }
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * Idles the main looper every 20 ms for up to 10 s until done holds. It then returns
     * functionality, performance and advertising in that order; a timeout throws an
     * AssertionError.
     */
    private fun consents(viewModel: UnifiedConsentPreferencesViewModel, done: (UnifiedConsentPreferencesUiState) -> Boolean): List<Boolean> {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.unifiedConsentPreferencesUiState.value
            if (done(state)) return listOf(state.functionalityConsent, state.performanceConsent, state.advertisingConsent)
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun outsideQuebecEveryCategoryStartsAccepted() {
        // The region arrives in lower case; the wait ends when functionalityConsent turns true.
        val viewModel = attached(json("""{"region":"on"}"""))
        assertEquals(listOf(true, true, true), consents(viewModel) { it.functionalityConsent })
    }

    @Test
    fun inQuebecOrWithNoKnownRegionEveryCategoryStartsDeclined() {
        val quebec = attached(json("""{"region":"QC"}"""))
        // Waits on isQuebecUser rather than on a consent, because the expected consents are all
        // false and could not show that loading has finished.
        assertEquals(listOf(false, false, false), consents(quebec) { it.isQuebecUser })
    }

    @Test
    fun aFailedRegionLookupCountsAsUnknownAndDeclines() {
        val unknown = attached(MockResponse().setResponseCode(500))
        // A 500 leaves the region unknown, and the wait ends through unknownLocation.
        assertEquals(listOf(false, false, false), consents(unknown) { it.unknownLocation })
        // Drains every recorded request to confirm the lookup did reach the location path, so the
        // declined defaults follow a failed call and not a missing one.
        assertTrue(List(server.requestCount) { server.takeRequest().path }.contains("/ebm-anp/api/v1/json/location"))
    }
}
