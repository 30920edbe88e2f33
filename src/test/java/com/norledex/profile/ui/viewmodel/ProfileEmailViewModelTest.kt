/*
 * Checks that the profile email view model sends a new address to a local mock server and emits an
 * event telling whether it was saved. The view model is built through its factory over a real
 * repository and service client aimed at the MockWebServer, with the string "cust-1" as its second
 * argument. Events are gathered into a list by a coroutine on an unconfined scope, and awaitEvent
 * polls that list while draining the Robolectric main looper. Each test queues its responses in
 * request order before calling updateEmail, and stop cancels collection, shuts the server down and
 * stops Koin.
 */
package com.norledex.profile.ui.viewmodel

import android.os.Looper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.service.ProfileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My profile, email: the new address is sent for the customer, and the screen hears whether it was saved. */
@RunWith(RobolectricTestRunner::class)
class ProfileEmailViewModelTest {

    /**
     * Started during construction, because field initializers run top to bottom and the view model
     * below needs the server's URL.
     */
    private val server = MockWebServer().apply { start() }
    private val viewModel = ProfileEmailViewModelFactory(
        ProfileRepository(
            ServiceClientFactory.create(
                ProfileService::class.java,
                object : HttpClientProvider { override val okHttpClient = OkHttpClient() },
                server.url("/").toString()
            ),
            BANKING.getSessionInfo() as SessionInfo
        ),
        "cust-1"
    ).create(ProfileEmailViewModel::class.java)
    /**
     * The unconfined dispatcher runs the collector at once, so collection begins while the test
     * class is constructed, before any test method runs.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val events = mutableListOf<ProfileEmailEvent>().also { events -> scope.launch { viewModel.event.collect { events += it } } }

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        stopKoin()
    }

    /**
     * Polls up to 500 times, sleeping 20 ms between rounds (about 10 seconds at most), and idles
     * the main looper each round so posted work runs; it returns the first event collected, not
     * the latest.
     */
    private fun awaitEvent(): ProfileEmailEvent {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            events.firstOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no event")
    }

    @Test
    fun newEmailIsSentAndReportedSaved() {
        // Answers the PUT: a 204 reports success with no body.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(500)) // the profile refresh after saving; its failure is ignored
        viewModel.updateEmail("me@example.org")

        val event = awaitEvent()
        assertTrue(event.toString(), event is ProfileEmailEvent.Updated)
        // Returns the first recorded request, which is the PUT, not the refresh that follows it.
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/ebm-anp/api/v1/json/customers?flow=profile", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("cust-1") && body.contains("me@example.org"))
        // Lets the remaining main-looper work settle over 20 rounds of 10 ms before the loading
        // flag is checked.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(viewModel.uiState.value.loading)
    }

    @Test
    fun refusedEmailIsReportedFailed() {
        // A 422 with a problems body; after it the server must have seen only this one request, so
        // no refresh follows a refusal.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"problems":[{"_type":"BusinessError","code":"0082","index":0}]}"""))
        viewModel.updateEmail("bad")
        assertTrue(awaitEvent() is ProfileEmailEvent.UpdateFailed)
        assertEquals(1, server.requestCount)
    }
}
