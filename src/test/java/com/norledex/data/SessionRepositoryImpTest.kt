/*
 * Checks the session repository, taken from the Hilt singleton component, against a MockWebServer.
 * The dispatcher stores each request by its full path in requests and answers from answers by the
 * same path, or 404 when no answer is set. Because the lookup happens per request, tests set
 * answers after repository() and can swap an answer between calls. The heartbeat is expected as a
 * POST carrying the session token in X-Auth-Token, and signing off as a DELETE on the sessions
 * path.
 */
package com.norledex.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentHashMap

/** Keeping the signed-on session alive and ending it: the heartbeat and the session delete sent to the e-banking server. */
@RunWith(RobolectricTestRunner::class)
class SessionRepositoryImpTest {

    private val server = MockWebServer().apply { start() }
    /**
     * Concurrent maps, because the dispatcher runs on the server's thread while the test reads and
     * writes.
     */
    private val answers = ConcurrentHashMap<String, MockResponse>()
    private val requests = ConcurrentHashMap<String, RecordedRequest>()

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    private fun repository(): SessionRepository {
        // Answers by path, as the app's own start calls the same server.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Keyed by the full path, so a later request to the same path replaces the earlier
                // one.
                requests[request.path!!] = request
                return answers[request.path!!] ?: MockResponse().setResponseCode(404)
            }
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // Set on the shared session info before the repository is taken. The heartbeat test then
        // expects exactly this value in X-Auth-Token.
        BANKING.getSessionInfo().setSessionToken("token-3")
        // The Robolectric application is the Hilt application, so its generated component is cast
        // to SingletonComponentImpl to reach the repository.
        return ((app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl).sessionRepository()
    }

    @Test
    fun heartbeatKeepsTheSessionAliveUnlessTheServerReportsAProblem() {
        val session = repository()
        // A 204 with no body must count as the session being alive.
        answers["/ebm-anp/api/v1/json/session/heartbeat"] = MockResponse().setResponseCode(204)
        assertTrue(runBlocking { session.sendHeartbeat() })
        val beat = requests["/ebm-anp/api/v1/json/session/heartbeat"]!!
        assertEquals("POST", beat.method)
        assertEquals("token-3", beat.getHeader("X-Auth-Token"))

        // The same repository then meets a 403 with a problems body, and sendHeartbeat must return
        // false.
        answers["/ebm-anp/api/v1/json/session/heartbeat"] = MockResponse().setResponseCode(403)
            .setHeader("Content-Type", "application/json").setBody("""{"problems":[{"_type":"Error","code":"0003"}]}""")
        assertFalse(runBlocking { session.sendHeartbeat() })
    }

    @Test
    fun signOffDeletesTheSession() {
        val session = repository()
        answers["/ebm-anp/api/v1/json/sessions"] = MockResponse().setResponseCode(204)
        // Its return value is ignored; only the method the server recorded is checked.
        runBlocking { session.deleteSession() }
        assertEquals("DELETE", requests["/ebm-anp/api/v1/json/sessions"]!!.method)
    }
}
