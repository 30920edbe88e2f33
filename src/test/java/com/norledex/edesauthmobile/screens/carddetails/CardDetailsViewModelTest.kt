/*
 * Checks the registration card-details step of CardDetailsViewModel, using a real
 * AuthenticationManagerImpl whose Retrofit service points at a MockWebServer. The setup order is:
 * turn on the connectivity check, keep uiState collected, begin observing API responses, then emit
 * the registrationHighMobile flow name. Each event is followed by idling the main looper before
 * the state is read. Input that fails validation produces a pop-up without any request. Server
 * errors are pushed straight into the manager as if they had been answered.
 */
package com.norledex.edesauthmobile.screens.carddetails

import android.app.Application
import android.os.Looper
import com.norledex.edesauthmobile.core.api.RetrofitInstance
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.models.response.CompleteCallTaskParameters
import com.norledex.edesauthmobile.core.repository.AuthenticationRepositoryImpl
import com.norledex.edesauthmobile.core.utils.NetworkConnectivityChecker
import com.norledex.edesauthmobile.manager.AuthenticationManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Registration's card-details step: the card, expiry and phone that are sent, and what is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardDetailsViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val manager = AuthenticationManagerImpl(
        0,
        AuthenticationRepositoryImpl(
            RetrofitInstance.getApiService("android", server.url("/").toString(), { "" }, "test", "brand", "mobile")
        )
    )
    private val viewModel = CardDetailsViewModel(manager)

    init {
        // The check is given a lambda that always reports the network as reachable.
        NetworkConnectivityChecker.initializeIfNeeded { true }
        // Keeps uiState collected for the whole test, as a screen would.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect {} }
        viewModel.observeApiResponses()
        // runBlocking waits until the flow name has been emitted, so the first event already
        // counts as registration.
        runBlocking { manager.emitFlowName("registrationHighMobile") }
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Runs the queued main-thread work first, so the value read reflects the last event.
     */
    private fun state() = shadowOf(Looper.getMainLooper()).idle().let { viewModel.uiState.value }

    private fun continueWith(card: String, expiry: String, phone: String) =
        viewModel.onUserInputEvent(CardDetailsUserEvent.OnContinueClick(card, expiry, phone)).let { state() }

    @Test
    fun registrationSendsTheCardWithExpiryAsYearThenMonth() {
        server.enqueue(MockResponse().setBody("""{"taskName":"getRegistrationInfo","active":true}"""))
        // The expiry 0927 is typed as month then year, and it is sent below as 2709, year then
        // month.
        continueWith("4500123412341234", "0927", "4165550100")
        // takeRequest waits up to 10 seconds, and the !! fails the test if no request came.
        val body = server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("\"cardNumber\":\"4500123412341234\"") && body.contains("\"cardExpiry\":\"2709\""))
        assertTrue(body, body.contains("\"phoneNumber\":\"4165550100\""))
    }

    @Test
    fun badMonthShortCardOrNoPhoneAreRefusedAndServerErrorsShowTheirPopups() {
        val refused = CardDetailsErrorType.SingleCtaLoginErrorPopup("0008", true)
        // Three inputs are refused with the same 0008 pop-up: month 13, a 15-digit card, and an
        // empty phone. The request count of zero shows that none of them reached the server.
        assertEquals(refused, continueWith("4500123412341234", "1327", "4165550100").cardDetailsErrorType)
        assertEquals(refused, continueWith("450012341234123", "0927", "4165550100").cardDetailsErrorType)
        assertEquals(refused, continueWith("4500123412341234", "0927", "").cardDetailsErrorType)
        assertEquals(0, server.requestCount)

        // Emits a complete-call answer straight into the manager, with no HTTP involved, and reads
        // the pop-up it produced.
        fun answered(code: String) = runBlocking {
            manager.emitCompleteApiCallSuccessResponse(
                CompleteCallResponse(taskName = "getRegistrationInfo", taskParameters = CompleteCallTaskParameters(uiError = code), active = true)
            )
        }.let { state().cardDetailsErrorType }
        // uiError 0020 maps to the already-registered pop-up and 0009 to the not-registered
        // pop-up.
        assertEquals(CardDetailsErrorType.CardAlreadyRegisteredErrorPopup("0020", true), answered("0020"))
        assertEquals(CardDetailsErrorType.CardNotRegisteredErrorPopup("0009", true), answered("0009"))
    }
}
