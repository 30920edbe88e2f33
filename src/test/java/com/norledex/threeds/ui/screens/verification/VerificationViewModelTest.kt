/*
 * Robolectric tests that drive the 3-D Secure verification view model directly; its repository's
 * service client is built against a MockWebServer, and the analytics and timer are real objects.
 * Each test queues one server response, sends a button event, then awaitNavigation spins the main
 * looper until the view model publishes a navigation event other than None. Uncaught exceptions
 * are captured by a default handler installed at construction and rethrown from awaitNavigation,
 * and stop puts the previous handler back.
 */
package com.norledex.threeds.ui.screens.verification

import android.os.Looper
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.threeds.analytics.ThreeDsAnalyticsImpl
import com.norledex.threeds.data.repository.ThreeDsRepository
import com.norledex.threeds.data.service.ThreeDsService
import com.norledex.threeds.ui.screens.TransactionData
import com.norledex.threeds.ui.utils.TimerUtil
import com.norledex.tools.core.CoroutineDispatcherProvider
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

/**
 * 3-D Secure approval: approving or declining a purchase is sent to the server and leads to the confirmation or error screen.
 * The failure paths need the error analytics template (t3-requests.md, analytics_errors.json).
 */
@RunWith(RobolectricTestRunner::class)
class VerificationViewModelTest {

    /**
     * Started at construction because its URL is given to the service client below.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * loadData and setTransactionData run before any event, so the merchant name, amount and token
     * are already in place when a button is pressed.
     */
    private val viewModel = VerificationViewModel(
        CoroutineDispatcherProvider(),
        ThreeDsRepository(ServiceClientFactory.create(
            ThreeDsService::class.java,
            object : HttpClientProvider { override val okHttpClient = OkHttpClient() },
            server.url("/").toString()
        )),
        ThreeDsAnalyticsImpl(SimpliiBrandProviderUseCase()),
        TimerUtil()
    ).apply {
        loadData("Shop", "1000", "tx-1")
        // The first field is the token the approval request must carry as X-Auth-Token, and the
        // second is the id the request body must contain.
        setTransactionData(TransactionData("token-1", "tx-1", "4500", "1000", "CAD", "2026-01-01T00:00:00", "Shop"))
    }

    // A fault in the view model's coroutine fails the test instead of ending the process through the app's crash handler.
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Written by whichever thread fails, and read on each poll of awaitNavigation.
     */
    private var crash: Throwable? = null

    /**
     * Runs after the property initializers above, so crashHandler already holds the previous
     * handler when this one replaces it.
     */
    init {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
    }

    @After
    fun stop() {
        // Restored first, so the capturing handler is removed even if shutting down the server
        // throws.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        server.shutdown()
        stopKoin()
    }

    /**
     * Up to 500 rounds with 20 ms sleeps, about 10 s; a captured crash is rethrown as an
     * AssertionError with its cause, and the first event other than None is returned.
     */
    private fun awaitNavigation(): VerificationScreenEvent.Navigate {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            crash?.let { throw AssertionError("the view model crashed", it) }
            viewModel.navigationEvent.value.takeIf { it != VerificationScreenEvent.Navigate.None }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no navigation")
    }

    @Test
    fun approvedPurchaseIsSentAndConfirmed() {
        // A body with an empty externalSessions list is answered as success.
        server.enqueue(MockResponse().setBody("""{"externalSessions":[]}"""))
        viewModel.onUserInputEvent(VerificationScreenEvent.Action.ConfirmButton)

        assertEquals(VerificationScreenEvent.Navigate.GoToConfirmationScreen(true, "Shop"), awaitNavigation())
        // Only one response was queued, so this request is the approval itself.
        val request = server.takeRequest()
        assertEquals("/ebm-anp/api/v1/json/externalSession", request.path)
        assertEquals("token-1", request.getHeader("X-Auth-Token"))
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("approved") && body.contains("tx-1"))
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun failedApprovalShowsTheErrorScreen() {
        // A 500 answer to the approval must lead to the error screen.
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.onUserInputEvent(VerificationScreenEvent.Action.ConfirmButton)
        assertEquals(VerificationScreenEvent.Navigate.GoToErrorScreen, awaitNavigation())
    }

    @Test
    fun failedDeclineStillEndsUnverified() {
        server.enqueue(MockResponse().setResponseCode(500))
        // RejectButton only raises the alert; the decline is sent once the alert's positive answer
        // arrives.
        viewModel.onUserInputEvent(VerificationScreenEvent.Action.RejectButton)
        assertTrue(viewModel.uiState.value.showRejectAlert)
        viewModel.onUserInputEvent(VerificationScreenEvent.Action.RejectAlertPositive)

        // Even with a 500 answer, a decline ends on the confirmation screen marked unverified, not
        // on the error screen.
        assertEquals(VerificationScreenEvent.Navigate.GoToConfirmationScreen(false, "Shop"), awaitNavigation())
        assertTrue(server.takeRequest().body.readUtf8().contains("declined"))
        assertFalse(viewModel.uiState.value.showRejectAlert)
    }
}
