/*
 * Wires the banner use case through the real EB and AEM HTTP clients, remote resource service and
 * repositories, all aimed at a MockWebServer, while Koin supplies the network checker and
 * Robolectric reports an internet-capable active network. The use case returns a StateFlow that
 * the test polls until it reaches Success or Empty, then checks the texts, the requested file name
 * and the request count.
 */
package com.norledex.knowyourclientbannerdomain

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.norledex.knowyourclientbannerdomain.data.datasources.KnowYourClientBannerRepositoryImpl
import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureRouter
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUiState
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUseCase
import com.norledex.services.aemclient.AemRequestBuilder
import com.norledex.services.aemclient.createAemHttpClient
import com.norledex.services.ebclient.EbResourcesRequestBuilder
import com.norledex.services.ebclient.createEbHttpClient
import com.norledex.services.networking.utils.NetworkConnectivityChecker
import com.norledex.services.networking.utils.createNetworkChecker
import com.norledex.services.remoteresource.RemoteResourceApiCache
import com.norledex.services.remoteresource.RemoteResourceApiServiceImpl
import com.norledex.services.remoteresource.data.datasources.RemoteResourceRepositoryImpl
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.utilities.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The know-your-client banner: its texts come from the content file on the server; no file, no banner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KnowYourClientBannerUseCaseTest {

    private val server = MockWebServer().apply { start() }
    /**
     * The use case works in this IO scope, which After cancels before the server shuts down.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Init blocks and property initializers run in declaration order, so Koin and the network
     * state are set up before the use case below is built.
     */
    init {
        // The device is online: its active network offers internet access.
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to whatever network ConnectivityManager reports as active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // As the app's Koin definitions do: the connectivity check is the Android one, over the app's context.
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(module { single<NetworkConnectivityChecker> { createNetworkChecker() } })
        }
    }

    private val useCase = run {
        val baseUrl = server.url("/").toString()
        // The EB client gets the same base URL, language, release and brand settings as the AEM
        // client, plus a supplier of an empty map and a callback that ignores both its arguments.
        val client = createEbHttpClient(baseUrl, "en", false, "release", "brandA", { emptyMap() }, { _, _ -> }, false)
        val api = RemoteResourceApiServiceImpl(EbResourcesRequestBuilder(client),
            AemRequestBuilder(createAemHttpClient(baseUrl, "en", false, "release", "brandA")), RemoteResourceApiCache())
        val router = KnowYourClientBannerFeatureRouter(null, object : ApplicationRouter {
            // Any navigation during the fetch reads the navigator and fails the test.
            override val navigator get() = throw AssertionError("the banner fetch navigates nowhere")
        })
        // This Locale is the project's services type, built from CA, not java.util.Locale.
        KnowYourClientBannerUseCase(Locale("CA"), KnowYourClientBannerRepositoryImpl(RemoteResourceRepositoryImpl(api), router), scope)
    }

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        stopKoin()
    }

    private fun awaitState(done: (KnowYourClientBannerUiState) -> Boolean): KnowYourClientBannerUiState {
        // The use case is invoked once and its result read as a StateFlow, so the loop sees only
        // the latest state, checking every 20 ms until done accepts it or 10 seconds pass.
        val states = useCase()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            val state = (states as kotlinx.coroutines.flow.StateFlow<KnowYourClientBannerUiState>).value
            if (done(state)) return state
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun bannerShowsTheTextsOfTheContentFile() {
        // Only the en entries are expected on screen; the fr title is present but unused.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"content":{"kyc_banner_title":{"en":"Confirm your details","fr":"Confirmez"},"kyc_banner_cta_text":{"en":"Start"}}}"""))
        val state = awaitState { it is KnowYourClientBannerUiState.Success } as KnowYourClientBannerUiState.Success
        assertEquals("Confirm your details", state.knowYourClientBannerPresenter.bannerTitle)
        assertEquals("Start", state.knowYourClientBannerPresenter.ctaText)
        // The one recorded request asked for kyc-content.json under whatever path precedes it.
        assertEquals("kyc-content.json", server.takeRequest().path!!.substringAfterLast('/'))
    }

    @Test
    fun noBannerWhenTheContentFileFails() {
        // A 500 for the content file ends in the Empty state, meaning no banner.
        server.enqueue(MockResponse().setResponseCode(500))
        awaitState { it == KnowYourClientBannerUiState.Empty }
        // One request in all: the failed fetch had not been retried by the time Empty was seen.
        assertEquals(1, server.requestCount)
    }
}
