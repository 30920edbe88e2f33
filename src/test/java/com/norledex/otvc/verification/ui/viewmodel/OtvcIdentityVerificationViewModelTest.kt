/*
 * Tests OtvcIdentityVerificationViewModel, taken from the OtvcIdentityVerificationFragment that
 * OtvcActivity opens in its nav host. The mock server returns the MockResponse stored in answers
 * under the request path minus its query string, so each test fills answers before it triggers a
 * call. problems() builds a 422 body listing BusinessError codes. The view model's event flow is
 * collected into events, and awaitEvent idles the main looper until an event arrives. Tests then
 * check the recorded requests, the events and the uiState flags. Teardown closes controllers,
 * flushes pending requests, shuts the server down and stops Koin.
 */
package com.norledex.otvc.verification.ui.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.android.mobi.banking.service.models.OtvcData
import com.norledex.android.mobi.banking.service.models.OtvcDeliveryChannel
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.otvc.R
import com.norledex.otvc.verification.ui.OtvcActivity
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** OTVC identity verification: sending the code to a channel, the call-us errors, and checking the entered code. */
@RunWith(RobolectricTestRunner::class)
class OtvcIdentityVerificationViewModelTest {

    /**
     * Controllers built by viewModel(), closed in stop().
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Answers by path; anything not set gets 404. */
    private val answers = mutableMapOf<String, MockResponse>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.path!!.substringBefore('?')] ?: MockResponse().setResponseCode(404)
        }
        start()
    }
    /**
     * Channel ch-1 of type SMS. It is used both in the launch data and as the channel the code is
     * sent to.
     */
    private val sms = OtvcDeliveryChannel("ch-1", DeliveryChannelType.SMS, "5550001111", "***1111", true)
    /**
     * Filled by the collector started in viewModel(). Tests clear it between two calls on the same
     * view model.
     */
    private val events = mutableListOf<OtvcIdentityVerificationEvent>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /** The verification screen as the OTVC launch opens it, and its view model with events recorded. */
    private fun viewModel(): OtvcIdentityVerificationViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent(app, OtvcActivity::class.java)
            .putExtra("keyContinuationId", "continuation-1")
            .putExtra("keyOtvcData", OtvcData(emptyList(), listOf(sms), null, "tx-1"))
        val activity = Robolectric.buildActivity(OtvcActivity::class.java, intent).setup().also { opened += it }.get()
        // The first child of navFragment is cast to the identity verification fragment; the cast
        // throws if another screen is there.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
        val fragment = host.childFragmentManager.fragments.first() as OtvcIdentityVerificationFragment
        // With Dispatchers.Unconfined the collector starts on the caller's thread and subscribes
        // before viewModel() returns, so events emitted afterwards are recorded.
        return fragment.viewModel.also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.event.collect { events += it } } }
    }

    /**
     * Up to 100 rounds of about 30 ms. It returns once any event is recorded; otherwise it falls
     * through and leaves the assertions to fail.
     */
    private fun awaitEvent() = repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (events.isNotEmpty()) return; Thread.sleep(30) }

    /**
     * For example, problems("5061", "5063") gives a 422 whose problems array holds two
     * BusinessError entries, one with code 5061 and one with code 5063.
     */
    private fun problems(vararg codes: String) = MockResponse().setResponseCode(422).setBody(
        """{"problems":[${codes.joinToString(",") { """{"_type":"BusinessError","code":"$it","index":0}""" }}]}""")

    /** Sending the code: the chosen channel is posted, then the code fields show. */
    @Test
    fun sentCodeShowsTheVerificationFields() {
        // A 200 with no body is enough for the send to count as done.
        answers["/ebm-anp/api/v1/json/otvcchannel"] = MockResponse().setResponseCode(200)
        val vm = viewModel()
        vm.sendOtvcCode("tx-1", sms, false)
        awaitEvent()

        // takeRequest with a zero timeout returns null once no recorded request is left, which
        // ends the sequence. first() throws if no /otvcchannel request was found.
        val request = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.first { it.path!!.endsWith("/otvcchannel") }
        assertTrue(request.body.readUtf8().contains("tx-1"))
        // Exactly one event, and it is OtvcCodeSent.
        assertEquals(listOf<Any>(OtvcIdentityVerificationEvent.OtvcCodeSent), events)
        assertTrue(vm.uiState.value.verificationFieldsVisible)
        assertFalse(vm.uiState.value.sendCodeAction)
        // The loading flag is cleared after the event is sent.
        repeat(100) { if (vm.uiState.value.loading) Thread.sleep(30) }
        assertFalse(vm.uiState.value.loading)
    }

    /** A single call-us code (such as 5061) asks the user to call; several problems are a plain error. */
    @Test
    fun singleCallUsCodeAsksToCall() {
        answers["/ebm-anp/api/v1/json/otvcchannel"] = problems("5061")
        val vm = viewModel()
        vm.sendOtvcCode("tx-1", sms, false)
        awaitEvent()
        // single() also checks that exactly one event arrived.
        assertEquals("5061", (events.single() as OtvcIdentityVerificationEvent.CallUsError).problem.code)

        events.clear()
        answers["/ebm-anp/api/v1/json/otvcchannel"] = problems("5061", "5063")
        vm.sendOtvcCode("tx-1", sms, true)
        awaitEvent()
        assertTrue(events.single() is OtvcIdentityVerificationEvent.Error)
        // After a plain error, sendCodeAction is back on, so the send can be tried again.
        assertTrue(vm.uiState.value.sendCodeAction)
    }

    /** Signed off, the entered code is checked against the session call; a refused code is an error. */
    @Test
    fun enteredCodeIsValidatedBeforeSignOn() {
        // The same view model is refused first and accepted afterwards.
        answers["/ebm-anp/api/v1/json/sessions"] = problems("0012")
        val vm = viewModel()
        vm.validateOtvcCode("tx-1", "123456", sms.channel)
        awaitEvent()
        assertTrue(events.single() is OtvcIdentityVerificationEvent.Error)
        val request = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.first { it.path!!.endsWith("/sessions") }
        // The session call is marked with a WWW-Authenticate header of OTVC.
        assertEquals("OTVC", request.getHeader("WWW-Authenticate"))

        events.clear()
        answers["/ebm-anp/api/v1/json/sessions"] = MockResponse().setResponseCode(200)
        vm.validateOtvcCode("tx-1", "123456", sms.channel)
        awaitEvent()
        assertEquals(listOf<Any>(OtvcIdentityVerificationEvent.OtvcValidated), events)
    }

    /** Typing the SMS short code itself instead of the received code raises a warning. */
    @Test
    fun typingTheSmsShortCodeWarns() {
        val vm = viewModel()
        // vm.smsShortCode turns the warning on, and a different code such as 123456 turns it off
        // again.
        vm.validateOtvcShortCode(vm.smsShortCode)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.uiState.value.showSmsCodeWarning)
        vm.validateOtvcShortCode("123456")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.uiState.value.showSmsCodeWarning)
    }
}
