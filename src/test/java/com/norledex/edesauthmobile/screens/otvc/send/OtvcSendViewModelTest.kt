/*
 * Tests OtvcSendViewModel against a real AuthenticationManagerImpl and repository whose Retrofit
 * service points at a local MockWebServer, so the requests the view model sends can be read back.
 * A test pushes a "getOtvcDeliveryMethod" completion into the manager. The view model, listening
 * through observeApiResponses, turns it into uiState, and state() runs the main looper before
 * reading that state. The init block must finish its setup before any emission, or the view model
 * would miss it.
 */
package com.norledex.edesauthmobile.screens.otvc.send

import android.app.Application
import android.os.Looper
import com.norledex.edesauthmobile.core.api.RetrofitInstance
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.models.response.CompleteCallTaskParameters
import com.norledex.edesauthmobile.core.models.response.MaskedDeliveryMethod
import com.norledex.edesauthmobile.core.repository.AuthenticationRepositoryImpl
import com.norledex.edesauthmobile.core.utils.NetworkConnectivityChecker
import com.norledex.edesauthmobile.data.DeliveryType
import com.norledex.edesauthmobile.data.Error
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

/** Choosing where the verification code goes: the offered methods, the one sent, and sending with none chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtvcSendViewModelTest {

    /**
     * Started while the instance is built, so its URL exists for the fields below. Each test gets
     * its own server, shut down in stop().
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The manager uses the real repository and service. Every request the view model triggers goes
     * to the mock server.
     */
    private val manager = AuthenticationManagerImpl(
        0,
        AuthenticationRepositoryImpl(
            RetrofitInstance.getApiService("android", server.url("/").toString(), { "" }, "test", "brand", "mobile")
        )
    )
    private val viewModel = OtvcSendViewModel(authenticationManager = manager)

    init {
        // Hands in a connectivity check that always answers true before the view model makes any
        // call.
        NetworkConnectivityChecker.initializeIfNeeded { true }
        // Keeps a collector on uiState for the whole test, as a screen would. Main.immediate here
        // runs on the main looper that state() idles.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect {} }
        // Must run before methodsOffered emits, or the view model never sees the delivery methods.
        viewModel.observeApiResponses()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Idling the main looper lets queued work from events and responses finish before the value is
     * read.
     */
    private fun state() = shadowOf(Looper.getMainLooper()).idle().let { viewModel.uiState.value }

    /**
     * Offers two methods, id 7 ("sms") and id 9 ("voice"), plus the given last-used id.
     * runBlocking waits for the emit to return, and the state after idling is returned.
     */
    private fun methodsOffered(lastUsed: Int?) = runBlocking {
        manager.emitCompleteApiCallSuccessResponse(
            CompleteCallResponse(
                taskName = "getOtvcDeliveryMethod",
                taskParameters = CompleteCallTaskParameters(
                    maskedDeliveryMethods = listOf(MaskedDeliveryMethod(7, "sms", "***-**01"), MaskedDeliveryMethod(9, "voice", "***-**02")),
                    lastUsedDeliveryMethodId = lastUsed
                ),
                active = true
            )
        )
    }.let { state() }

    @Test
    fun offeredMethodsAreShownWithTheLastUsedSelectedAndTheChosenOneIsSent() {
        // With lastUsed = 9, the voice method starts out selected.
        val offered = methodsOffered(lastUsed = 9).otvcDeliveryMethodData!!
        assertEquals(listOf(DeliveryType.SMS, DeliveryType.VOICE), offered.otvcDeliveryMethods.map { it.deliveryType })
        assertEquals(9, offered.selectedDeliveryMethodId)

        // Selecting id 7 only changes the selection; the send comes later.
        viewModel.onEvent(OtvcSendScreenEvent.OnSelectContactMethod(7))
        assertEquals(7, state().otvcDeliveryMethodData!!.selectedDeliveryMethodId)
        // Queued before the send so the call gets a reply.
        server.enqueue(MockResponse().setBody("""{"taskName":"getOtvc","active":true}"""))
        viewModel.onEvent(OtvcSendScreenEvent.OnSendCode(7))
        // Called only to run the main looper so the send is launched.
        state()
        // The call runs off the main thread, so this waits up to 10 seconds. The !! fails the test
        // if no request arrived.
        val body = server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("\"selectedDeliveryMethodId\":7"))
    }

    @Test
    fun sendingWithNoMethodChosenShowsErrorAndSendsNothing() {
        // With no last-used id, nothing is preselected.
        methodsOffered(lastUsed = null)
        viewModel.onEvent(OtvcSendScreenEvent.OnSendCode(null))
        // The view model refuses the send itself and puts this error in the state.
        assertEquals(Error("5057", true), state().otvcDeliveryMethodData!!.error)
        // A count of zero shows no call reached the server.
        assertEquals(0, server.requestCount)
    }
}
