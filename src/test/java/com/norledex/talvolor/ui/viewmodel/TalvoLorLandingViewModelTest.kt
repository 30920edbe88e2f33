/*
 * Tests the landing view model wired to real repositories and service clients that share one
 * MockWebServer URL. Each test queues one response, calls a single view model method and then
 * waits for either the resulting event or a ui state. Events are gathered from the constructor
 * onward by a collector on a Default-dispatcher scope into a synchronized list. awaitEvent polls
 * that list from the test thread. stop() cancels the collector and shuts down the server.
 */
package com.norledex.talvolor.ui.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor
import com.norledex.talvolor.data.TalvoLorRepository
import com.norledex.talvolor.data.service.TalvoLorService
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/** Cheque deposit's landing: the cheque is validated and deposited on the server, its problems shown, and its texts fall back to the bundled ones. */
@RunWith(RobolectricTestRunner::class)
class TalvoLorLandingViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * ProblemsParsingInterceptor is the client's only interceptor. The refused-deposit test
     * expects the 422 body's problems to reach the Error event through this client.
     */
    private val clients = object : HttpClientProvider {
        override val okHttpClient = OkHttpClient.Builder().addInterceptor(ProblemsParsingInterceptor()).build()
    }
    private val moshi = Moshi.Builder().build()
    /**
     * The deposit service and the content service share the server's URL. "brandA" is the path
     * segment the content fetch puts into the file's path.
     */
    private val viewModel = TalvoLorLandingViewModel(
        TalvoLorRepository(ServiceClientFactory.create(TalvoLorService::class.java, clients, server.url("/").toString())),
        RemoteContentRepository(
            ServiceClientFactory.create(RemoteContentService::class.java, clients, server.url("/").toString()),
            ResourceFactory(app.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)), "brandA", ObjectMapper(moshi)
        ),
        CoroutineDispatcherProvider()
    )
    /**
     * The collector runs on Default threads, separate from the test thread, until stop() cancels
     * the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * A synchronized list, because the collector appends from Default threads while awaitEvent
     * reads on the test thread.
     */
    private val events = Collections.synchronizedList(mutableListOf<TalvoLorLandingEvent>())

    init {
        // UNDISPATCHED runs the launch on the constructing thread up to its first suspension
        // inside collect. The collector is therefore subscribed before any test calls the view
        // model, and an early event is not missed.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.event.collect { events += it } }
    }

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        stopKoin()
    }

    private fun awaitEvent(): TalvoLorLandingEvent {
        // Waits at most 10 s, checking every 20 ms. single() throws if no event arrived, or if
        // more than one arrived by the time the list was seen non-empty.
        val deadline = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return events.single()
    }

    @Test
    fun chequeWhoseReadAmountDiffersAsksAboutTheMismatch() {
        server.enqueue(MockResponse().setBody("""{"recognizedAmount":125.5,"amountMismatched":true}"""))
        // The arguments are account, entered amount, then the front and back images.
        viewModel.validateCheque("acc-1", "120.00", "front", "back")
        // The event carries the server's recognizedAmount, 125.5, as the string "125.5".
        assertEquals(TalvoLorLandingEvent.ChequeMismatchedValue("125.5"), awaitEvent())
        // The request is already recorded by the time the event arrives, so takeRequest returns it
        // at once.
        val sent = server.takeRequest()
        assertEquals("/ebm-mm/api/v1/json/rdc/validate", sent.path)
        assertTrue(sent.body.readUtf8().contains("\"accountId\":\"acc-1\""))
    }

    @Test
    fun matchingChequeIsValidated() {
        server.enqueue(MockResponse().setBody("""{"recognizedAmount":120.0,"amountMismatched":false}"""))
        viewModel.validateCheque("acc-1", "120.00", "front", "back")
        // The event holds "120.0", the server's number, not the entered "120.00".
        assertEquals(TalvoLorLandingEvent.ChequeValidated("120.0"), awaitEvent())
    }

    @Test
    fun depositedChequeConfirmsWithTheServersReference() {
        server.enqueue(MockResponse().setBody("""{"referenceNumber":"REF-9","amountMismatched":false}"""))
        // Unlike validateCheque, the amount comes first here, then the account.
        viewModel.depositCheque("120.00", "acc-1", "HOLD", null)
        val model = (awaitEvent() as TalvoLorLandingEvent.ChequeDeposited).confirmationModel
        // The confirmation pairs the server's reference with the amount and account that were
        // passed in, not values echoed by the server.
        assertEquals(listOf("REF-9", "120.00", "acc-1"), listOf(model.referenceNumber, model.amount, model.accountId))
        assertEquals("/ebm-mm/api/v1/json/rdc/deposit", server.takeRequest().path)
    }

    @Test
    fun refusedDepositShowsTheServersProblem() {
        // A 422 whose body lists one business problem with code 6401.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"problems":[{"_type":"BusinessError","code":"6401","index":0}]}"""))
        viewModel.depositCheque("120.00", "acc-1", "HOLD", null)
        // The single problem's code must come through unchanged.
        assertEquals("6401", (awaitEvent() as TalvoLorLandingEvent.Error).problems.problems.single().code)
    }

    @Test
    fun failedContentFetchShowsTheBundledTexts() {
        // A 500 response makes the remote content fetch fail.
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.getTalvoLorContent()
        // Waits until loading has ended with the amount limit filled, which here can only come
        // from the bundled texts.
        val state = runBlocking { withTimeout(10_000) { viewModel.uiState.first { it.amountLimitEvent != null && !it.loading } } }
        assertNotNull(state.infoTextConfirmationEvent)
        // The content path includes the "brandA" given to the repository.
        assertEquals("/ebm-resources/public/client/mobile/content/brandA/talvolor-content.json", server.takeRequest().path)
    }
}
