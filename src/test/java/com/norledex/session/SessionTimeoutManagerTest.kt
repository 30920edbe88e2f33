package com.norledex.session

import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.google.gson.Gson
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.BankingService
import com.norledex.app.MainApplication
import com.norledex.app.SingletonComponentImpl
import com.norledex.ebanking.models.AppConfig
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Session timeout: the heartbeat, sign-out and expiry end the session and go back to the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class SessionTimeoutManagerTest {

    /** What the server answers the heartbeat; session deletion gets 204, anything else 404. */
    private var heartbeatAnswer = MockResponse().setResponseCode(200)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/session/heartbeat") -> heartbeatAnswer
                request.method == "DELETE" -> MockResponse().setResponseCode(204)
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // The manifest's start-up provider, which sets WorkManager up on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
    }

    @After
    fun stop() {
        server.shutdown()
        BankingService.startedState.value = false
        stopKoin()
    }

    /** The session integration as the app's Hilt graph makes it for its screens. */
    private fun manager() =
        ((app as MainApplication).generatedComponent() as SingletonComponentImpl).sessionIntegration() as SessionTimeoutManager

    private fun signedOn() = BANKING.getSessionInfo().setSessionToken("token-1")

    private fun requests() = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
        .map { it.method + " " + it.path }.filter { !it.startsWith("GET") }.toList()

    private fun awaitStart() = run {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).peekNextStartedActivity()?.let { return@run shadowOf(app).nextStartedActivity }
            Thread.sleep(30)
        }
        null
    }

    /** A heartbeat the server refuses ends the session with the timeout code, without deleting what is already gone. */
    @Test
    fun refusedHeartbeatExpiresTheSession() {
        signedOn()
        heartbeatAnswer = MockResponse().setResponseCode(401)
            .setBody("""{"problems":[{"_type":"BusinessError","code":"0003","index":0}]}""")
        manager().checkSession()

        val started = awaitStart()
        assertEquals("com.norledex.mobi.android.WELCOME", started?.action)
        assertEquals("0003", started?.getStringExtra("errorCode"))
        assertFalse(BANKING.getSessionInfo().doesSessionExist())
        assertEquals(listOf("POST /ebm-anp/api/v1/json/session/heartbeat"), requests())
    }

    /** Through the app's wiring: sign-on starts the banking service, which hands the manager to BANKING; with no activity for the configured time the session ends on the welcome screen. */
    @Test
    fun inactivityAfterSignOnEndsTheSession() {
        BANKING.getSessionInfo().setAppConfig(Gson().fromJson("""{"session_timeout_time":1,"session_extension_time":3600}""", AppConfig::class.java))
        signedOn()
        BANKING.getSessionInfo().onLogin()
        Robolectric.buildService(BankingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BANKING.getSessionInfo().doesSessionExist())

        // WorkManager counts the delay on the clock, its scheduler's wake-up on the main looper.
        Thread.sleep(1_500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val started = awaitStart()
        assertEquals("com.norledex.mobi.android.WELCOME", started?.action)
        assertEquals("0003", started?.getStringExtra("errorCode"))
        assertFalse(BANKING.getSessionInfo().doesSessionExist())
    }

    /** A heartbeat the server accepts keeps the session; without a session none is sent. */
    @Test
    fun acceptedHeartbeatKeepsTheSession() {
        manager().checkSession()
        signedOn()
        manager().checkSession()

        val heartbeat = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method != "GET" }
        assertEquals("/ebm-anp/api/v1/json/session/heartbeat", heartbeat.path)
        assertNull(awaitStart())
        assertTrue(requests().isEmpty())
        assertTrue(BANKING.getSessionInfo().doesSessionExist())
    }

    /** Web pages that manage their own session stop the native timers; forced pages keep them. */
    @Test
    fun webPagesChooseBetweenNativeAndTheirOwnTimers() {
        signedOn()
        val manager = manager()
        manager.launchWebviewUrl("https://pages.test/own-session", false)
        assertFalse(manager.isTimerActive())
        manager.launchWebviewUrl("https://pages.test/own-session", true)
        assertTrue(manager.isTimerActive())
    }
}
