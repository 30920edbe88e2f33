/*
 * Checks the home screen's digital presentment use case, taken from Koin, against a server that
 * answers only the presentments model with two presentments, "other" and "p1". The test writes a
 * proposition straight into the repository's backing state and asks the use case to update. It
 * then polls until the content data has loaded, reads the first non-null presentment the use case
 * emits, and checks its message, call-to-action text, Android link and push offer id. After a
 * dismissal, the first value emitted must be null.
 */
package com.norledex.digitalpresentment.ui.screens.main

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.digitalpresentment.data.datasources.DigitalPresentmentRepositoryImpl
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.services.adobe.plugins.Offer
import com.norledex.services.adobe.plugins.Proposition
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The home screen's digital presentment: the offer the proposition names is shown from the content server, and dismissing it clears it. */
@RunWith(RobolectricTestRunner::class)
class AdobeJourneyOptimizerUseCaseTest {

    /**
     * The dispatcher is set before start(), so the first request already gets these answers.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.substringBefore('?').endsWith("/presentments.model.json")) MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"presentments":[{"metadata":{"presentmentId":"other"},"message":"Not this one"},
                        {"metadata":{"presentmentId":"p1"},"message":"Open a savings account","dismissibleFlag":true,
                         "ctaApiData":{"text":"Open now","urlAndroid":"app://savings","urlIOS":"ios://savings","overrideCtaHandler":false}}]}""")
                else MockResponse().setResponseCode(404)
        }
        start()
    }

    /**
     * Initializers run in declaration order, so the server is already started when its URL is read
     * here.
     */
    init {
        val url = server.url("/").toString()
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        // Flushes pending requests before the server goes away.
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun proposedOfferIsShownWithItsAndroidLinkAndDismissClearsIt() = runBlocking {
        // The device is online.
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Taken from the app's Koin graph, as the screen gets it.
        val useCase = GlobalContext.get().get<AdobeJourneyOptimizerUseCase>()
        // The journey optimizer's proposition, as the SDK hands it to the repository.
        (useCase.digitalPresentmentRepository as DigitalPresentmentRepositoryImpl)._adobeJourneyOptimizerOffersData.value =
            Proposition(items = listOf(Offer("ajo-1", "push-1", null, "p1", null, content = null)))
        // Loads the presentments for the proposition set above.
        useCase.updateProposition()
        // Polls up to 300 times with a 20 ms sleep, idling the main looper each round. If the data
        // never loads, the loop just ends, and the withTimeout below fails instead.
        for (i in 0 until 300) {
            if (useCase.digitalPresentmentRepository.digitalPresentmentsContentData.value != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Throws after 5 s if no non-null presentment is emitted.
        val shown = withTimeout(5_000) { useCase().filterNotNull().first() }
        // The link must be urlAndroid, not urlIOS, and the push id must come from the offer, not
        // from the presentment.
        assertEquals(listOf("Open a savings account", "Open now", "app://savings", "push-1"),
            listOf(shown.message, shown.ctaMessage, shown.ctaUrl, shown.pushOfferId))

        useCase.onDismissClick()
        // first() returns the flow's first value after the dismissal, which must be null.
        assertNull(useCase().first())
    }
}
