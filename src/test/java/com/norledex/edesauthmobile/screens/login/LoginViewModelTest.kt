/*
 * Checks LoginViewModel against a real AuthenticationManagerImpl whose Retrofit service points at
 * a MockWebServer. Sign-on events either post a password step to the server or are refused
 * locally, and the refusal shows up as a loginErrorType in uiState. The sign-on type the view
 * model reports is collected through its first callback. Server errors are pushed straight into
 * the manager instead of coming over HTTP.
 */
package com.norledex.edesauthmobile.screens.login

import android.app.Application
import android.os.Looper
import com.norledex.edesauthmobile.core.api.RetrofitInstance
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.models.response.CompleteCallTaskParameters
import com.norledex.edesauthmobile.core.repository.AuthenticationRepositoryImpl
import com.norledex.edesauthmobile.core.utils.NetworkConnectivityChecker
import com.norledex.edesauthmobile.data.SignOnType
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

/** Sign-on with a card number and password: what is sent, what is refused before sending, and the server's errors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val manager = AuthenticationManagerImpl(
        0,
        AuthenticationRepositoryImpl(
            RetrofitInstance.getApiService("android", server.url("/").toString(), { "" }, "test", "brand", "mobile")
        )
    )
    /**
     * Records each SignOnType the view model passes to its first callback.
     */
    private val signOnTypes = mutableListOf<SignOnType>()
    private val viewModel = LoginViewModel(manager, { signOnTypes += it }, {})

    init {
        // The sign-on screen hands the app's connectivity check in before any call.
        NetworkConnectivityChecker.initializeIfNeeded { true }
        // Keeps uiState collected for the whole test, as the screen would, before responses are
        // observed.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect {} }
        viewModel.observeApiResponses()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Runs the queued main-thread work first, so the value read reflects the last event.
     */
    private fun state() = shadowOf(Looper.getMainLooper()).idle().let { viewModel.uiState.value }

    /**
     * The last two flags of OnSignOn are always false in these tests.
     */
    private fun signOn(card: String, password: String, remember: Boolean = false) =
        viewModel.onUserInputEvent(LoginScreenUserEvent.OnSignOn(card, password, remember, false, false)).let { state() }

    @Test
    fun typedCardAndPasswordAreSentAsThePasswordStep() {
        server.enqueue(MockResponse().setBody("""{"taskName":"getEciPassword","active":true}"""))
        signOn("4500123412341234", "Secret12", remember = true)
        val body = server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8()
        // The card goes in the body as a value typed CARD_NUMBER, and the password as a value
        // typed PLAIN.
        assertTrue(body, body.contains("\"value\":\"4500123412341234\"") && body.contains("\"type\":\"CARD_NUMBER\""))
        assertTrue(body, body.contains("\"value\":\"Secret12\"") && body.contains("\"type\":\"PLAIN\""))
        // Even with remember set to true, the one sign-on type reported is Unsaved.
        assertEquals(listOf<SignOnType>(SignOnType.Unsaved), signOnTypes)
    }

    @Test
    fun shortCardBlankPasswordAndFullCardListAreRefusedBeforeSending() {
        // A 15-digit card and a password of only a space both get 0008, so a whitespace-only
        // password counts as blank.
        assertEquals(LoginErrorType.SingleCtaLoginError("0008", true), signOn("450012341234123", "Secret12").loginErrorType)
        assertEquals(LoginErrorType.SingleCtaLoginError("0008", true), signOn("4500123412341234", " ").loginErrorType)
        viewModel.updateMaxCards(true)
        // Once updateMaxCards(true) is set, asking to remember the card gets 0006. None of the
        // three refusals sends a request.
        assertEquals(LoginErrorType.SingleCtaLoginError("0006", true), signOn("4500123412341234", "Secret12", remember = true).loginErrorType)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun passwordStepErrorsMapToTheirPopups() {
        // Injects a password-step answer with active false and the given uiError, then reads the
        // error it produced.
        fun answered(code: String): LoginErrorType = runBlocking {
            manager.emitCompleteApiCallSuccessResponse(
                CompleteCallResponse(taskName = "getEciPassword", taskParameters = CompleteCallTaskParameters(uiError = code), active = false)
            )
        }.let { state().loginErrorType }
        // 0013 maps to the reset pop-up and 9000 to the unregistered-card pop-up, while 0011 falls
        // through to the generic single-action error.
        assertEquals(LoginErrorType.PasswordResetRequired("0013", false), answered("0013"))
        assertEquals(LoginErrorType.UnregisteredCard("9000", false), answered("9000"))
        assertEquals(LoginErrorType.SingleCtaLoginError("0011", false), answered("0011"))
    }
}
