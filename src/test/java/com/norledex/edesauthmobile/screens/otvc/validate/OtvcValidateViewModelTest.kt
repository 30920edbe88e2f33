package com.norledex.edesauthmobile.screens.otvc.validate

import android.app.Application
import android.os.Looper
import com.norledex.edesauthmobile.core.api.RetrofitInstance
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.models.response.CompleteCallTaskParameters
import com.norledex.edesauthmobile.core.repository.AuthenticationRepositoryImpl
import com.norledex.edesauthmobile.core.utils.NetworkConnectivityChecker
import com.norledex.edesauthmobile.core.utils.NetworkResultState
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The one-time verification code screen: what it accepts, what it sends, and the errors it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtvcValidateViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val manager = AuthenticationManagerImpl(
        0,
        AuthenticationRepositoryImpl(
            RetrofitInstance.getApiService("android", server.url("/").toString(), { "" }, "test", "brand", "mobile")
        )
    )
    private val viewModel = OtvcValidateViewModel(authenticationManager = manager)
    private val results = mutableListOf<NetworkResultState<CompleteCallResponse>>()

    init {
        // The sign-on screen hands the app's connectivity check in before any call.
        NetworkConnectivityChecker.initializeIfNeeded { true }
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect {} }
        CoroutineScope(Dispatchers.Main.immediate).launch { manager.completeApiCallResponse.collect { results += it } }
        viewModel.observeApiResponses()
    }

    @After
    fun stop() = server.shutdown()

    private fun state() = shadowOf(Looper.getMainLooper()).idle().let { viewModel.uiState.value }

    private fun codeSent(uiError: String? = null, active: Boolean = true) = runBlocking {
        manager.emitCompleteApiCallSuccessResponse(
            CompleteCallResponse(taskName = "getOtvc", taskParameters = CompleteCallTaskParameters(uiError = uiError), active = active)
        )
    }.let { state() }

    @Test
    fun sixDigitCodeIsSentAndShortCodeIsRefusedLocally() {
        assertTrue(codeSent().selectedOtvcDeliveryMethodData!!.sendOtvcEnabled)
        viewModel.onEvent(OtvcValidateScreenEvent.OnOtvcCodeUpdate("12a3456789"))
        assertEquals("123456", state().verificationCode)

        viewModel.onEvent(OtvcValidateScreenEvent.OnValidate("12345"))
        assertEquals(Error("5056", true), state().selectedOtvcDeliveryMethodData!!.error)
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setBody("""{"taskName":"getOtvc","active":true}"""))
        viewModel.onEvent(OtvcValidateScreenEvent.OnValidate("123456"))
        assertNull(state().selectedOtvcDeliveryMethodData!!.error)
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/cah/api/v3/flow/step/complete", request.path)
        assertTrue(request.body.readUtf8().contains("\"otvc\":\"123456\""))
        val deadline = System.currentTimeMillis() + 10_000
        while (results.size < 2 && System.currentTimeMillis() < deadline) state().also { Thread.sleep(20) }
        assertTrue(results.last() is NetworkResultState.Success)
    }

    @Test
    fun serverErrorOnTheStepIsShownAndInactiveErrorCancelsTheFlow() {
        val shown = codeSent(uiError = "0154", active = false)
        assertTrue(shown.displayError)
        assertEquals(Error("0154", false), shown.selectedOtvcDeliveryMethodData!!.error)

        server.enqueue(MockResponse().setBody("{}"))
        viewModel.onEvent(OtvcValidateScreenEvent.OnErrorPopupClose(false))
        assertEquals(false, state().displayError)
        assertEquals("/cah/api/v3/flow/step/cancel", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
    }
}
