/*
 * Runs AutopayEligibilityViewModel against a local MockWebServer, using the real repository,
 * service client and dispatcher provider, and records every value its isEligible LiveData emits.
 * Each test queues one response, calls fetchAutoPayEligibility, waits for the request to arrive,
 * then drains the main looper before comparing the recorded values. An eligible answer adds true
 * after the first false, and a 500 answer adds nothing.
 */
package com.norledex.app.modules.accounts.viewmodels

import android.app.Application
import android.os.Looper
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.app.modules.accounts.data.AutopayEligibilityRepository
import com.norledex.app.modules.accounts.data.service.AutopayEligibilityService
import com.norledex.tools.core.CoroutineDispatcherProvider
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Autopay eligibility of an account: what the server answers, and not eligible while it fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutopayEligibilityViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val viewModel = AutopayEligibilityViewModel(
        AutopayEligibilityRepository(ServiceClientFactory.create(
            AutopayEligibilityService::class.java,
            object : HttpClientProvider { override val okHttpClient = OkHttpClient() },
            server.url("/").toString()
        )),
        CoroutineDispatcherProvider()
    )
    /**
     * The observer is registered at construction, so a value held before any fetch is recorded
     * first, and later emissions follow in order.
     */
    private val seen = mutableListOf<Boolean>().also { seen -> viewModel.isEligible.observeForever { seen += it } }

    @After
    fun stop() = server.shutdown()

    /**
     * takeRequest blocks until the call reaches the server and returns its path. The 50 idles of
     * 20 ms each, about one second in all, give the result time to reach the main thread and its
     * observers before the test asserts.
     */
    private fun awaitRequestHandled(): String? = server.takeRequest().path.also {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun eligibleAccountIsShownEligible() {
        server.enqueue(MockResponse().setBody("""{"accountId":"acc-1","eligible":true}"""))
        viewModel.fetchAutoPayEligibility("acc-1")
        assertEquals("/ebm-mm/api/v1/json/autopay/eligibilities/acc-1", awaitRequestHandled())
        assertEquals(listOf(false, true), seen)
    }

    @Test
    fun failedCheckLeavesTheAccountNotEligible() {
        // A 500 with no body makes the check fail, so nothing should be added to seen after the
        // first value.
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.fetchAutoPayEligibility("acc-1")
        awaitRequestHandled()
        assertEquals(listOf(false), seen)
    }
}
