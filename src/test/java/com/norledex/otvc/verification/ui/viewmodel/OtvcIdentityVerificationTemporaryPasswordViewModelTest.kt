/*
 * Tests OtvcIdentityVerificationTemporaryPasswordViewModel, taken from a real OtvcActivity started
 * in the reset-password flow with one SMS channel. The mock server answers only POSTs whose path
 * ends in /json/sessions, returning whatever sessionAnswer holds when the request arrives. Each
 * test therefore sets that answer before calling authenticateWithTemporaryPassword. The test polls
 * uiState through await, then checks the flags and the session token held by BANKING's session
 * info. Teardown closes controllers, flushes pending requests, shuts the server down and stops
 * Koin.
 */
package com.norledex.otvc.verification.ui.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.models.OtvcData
import com.norledex.android.mobi.banking.service.models.OtvcDeliveryChannel
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.otvc.verification.ui.OtvcActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** OTVC temporary password (forgot-password flow): a password the server accepts signs the session on with its new token. */
@RunWith(RobolectricTestRunner::class)
class OtvcIdentityVerificationTemporaryPasswordViewModelTest {

    /**
     * Controllers built by viewModel(), closed in stop().
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** What the server answers the temporary password; every other call gets 404. */
    private var sessionAnswer = MockResponse().setResponseCode(200)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // sessionAnswer is read at request time, so a value assigned before the call is what
            // the server returns.
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "POST" && request.path!!.endsWith("/json/sessions")) sessionAnswer else MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /** The view model as the OTVC screen's Hilt graph makes it. */
    private fun viewModel(): OtvcIdentityVerificationTemporaryPasswordViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // The only delivery channel in the OtvcData passed to the activity.
        val sms = OtvcDeliveryChannel("ch-1", DeliveryChannelType.SMS, "5550001111", "***1111", true)
        // The extras carry the continuation id, OTVC data for transaction tx-1, and the flag that
        // puts the screen in the forgot-password flow.
        val intent = Intent(app, OtvcActivity::class.java)
            .putExtra("keyContinuationId", "continuation-1")
            .putExtra("keyOtvcData", OtvcData(emptyList(), listOf(sms), null, "tx-1"))
            .putExtra("keyResetPasswordFlow", true)
        val activity = Robolectric.buildActivity(OtvcActivity::class.java, intent).setup().also { opened += it }.get()
        // ViewModelProvider on the activity returns the activity-scoped instance and creates it if
        // none exists yet.
        return ViewModelProvider(activity)[OtvcIdentityVerificationTemporaryPasswordViewModel::class.java]
    }

    /**
     * Returns as soon as ready holds and loading is false. Otherwise it stops silently after 100
     * tries, about 3 seconds, and leaves the assertions to fail. The main looper is not idled
     * here.
     */
    private fun await(vm: OtvcIdentityVerificationTemporaryPasswordViewModel, ready: (OtvcIdentityVerificationTemporaryPasswordViewModel.UiState) -> Boolean) =
        repeat(100) { if (ready(vm.uiState.value) && !vm.uiState.value.loading) return; Thread.sleep(30) }

    /** An accepted temporary password authenticates and keeps the session token the server returned. */
    @Test
    fun acceptedTemporaryPasswordTakesTheNewSessionToken() {
        // The X-Auth-Token header carries the token expected afterwards in session info.
        sessionAnswer = MockResponse().setResponseCode(200).addHeader("X-Auth-Token", "token-9")
        val vm = viewModel()
        vm.authenticateWithTemporaryPassword("Temp-1234")
        await(vm) { it.authenticated }

        assertTrue(vm.uiState.value.authenticated)
        assertEquals("token-9", BANKING.getSessionInfo().getSessionToken())
    }

    /** A refused temporary password reports the problem and leaves the session token as it was. */
    @Test
    fun refusedTemporaryPasswordKeepsTheOldToken() {
        // A 422 with one BusinessError problem, the shape of a refused password.
        sessionAnswer = MockResponse().setResponseCode(422)
            .setBody("""{"problems":[{"_type":"BusinessError","code":"0012","index":0}]}""")
        // Preset so the test can show that a refusal leaves it untouched.
        BANKING.getSessionInfo().setSessionToken("token-1")
        val vm = viewModel()
        vm.authenticateWithTemporaryPassword("Temp-1234")
        // Waits for problems to be set rather than for authenticated.
        await(vm) { it.problems != null }

        assertNotNull(vm.uiState.value.problems)
        assertFalse(vm.uiState.value.authenticated)
        assertEquals("token-1", BANKING.getSessionInfo().getSessionToken())
    }
}
