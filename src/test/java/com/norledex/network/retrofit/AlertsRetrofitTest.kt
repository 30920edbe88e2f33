/*
 * Takes the AlertsService from the application's Hilt singleton component and calls it against a
 * MockWebServer, checking the requests it sends and how error answers come back. service()
 * installs a dispatcher that keeps the last request per path and answers from the answers map. It
 * then points the base-URL overrides at the server and asks the component for the service. Tests
 * fill answers before a call and read requests after it. Both maps are concurrent because the
 * dispatcher runs on the server's own threads.
 */
package com.norledex.network.retrofit

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.ServiceExceptions
import com.norledex.app.SingletonComponentImpl
import com.norledex.network.AlertsService
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentHashMap

/** The alerts service of the alert settings screens, as the app's injection graph gives it, against the e-banking server. */
@RunWith(RobolectricTestRunner::class)
class AlertsRetrofitTest {

    private val server = MockWebServer().apply { start() }
    /**
     * Holds one answer per path, with the query left out. A path with no entry gets 404.
     */
    private val answers = ConcurrentHashMap<String, MockResponse>()
    /**
     * Keeps only the latest request per path. A later call to the same path replaces it, as the
     * DELETE in the first test does after the GET.
     */
    private val requests = ConcurrentHashMap<String, RecordedRequest>()

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    private fun service(): AlertsService {
        // Answers by path, as the app's own start calls the same server.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Dropping the query makes the GET with ?alerts=... and the DELETE with ?ids=...
                // share one key.
                val path = request.path!!.substringBefore("?")
                requests[path] = request
                return answers[path] ?: MockResponse().setResponseCode(404)
            }
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        // The overrides are committed before the component is asked for the service.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // The test application is the Hilt-generated one. Casting its component to
        // SingletonComponentImpl gives direct access to the alerts service provider.
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        return component.alertsServiceProvider.get()
    }

    @Test
    fun subscriptionsAreFetchedForThePurposeCodesAndDeletedTogether() {
        val alerts = service()
        answers["/ebm-comm/api/v3/json/alertSubscriptions"] = MockResponse()
            .setHeader("Content-Type", "application/json").setBody("""{"alertSubscriptions":[]}""")

        runBlocking { alerts.getAlertsSubscriptions("LOW_BALANCE,DEPOSIT") }
        // The purpose codes are sent unchanged as the alerts query parameter.
        assertEquals("LOW_BALANCE,DEPOSIT", requests["/ebm-comm/api/v3/json/alertSubscriptions"]!!.requestUrl!!.queryParameter("alerts"))

        answers["/ebm-comm/api/v3/json/alertSubscriptions"] = MockResponse().setResponseCode(204)
        // The call returns the raw response, so the 204 code can be checked directly.
        assertEquals(204, runBlocking { alerts.deleteAlertSubscriptions(listOf("a1", "a2")) }.code())
        val deleted = requests["/ebm-comm/api/v3/json/alertSubscriptions"]!!
        assertEquals("DELETE", deleted.method)
        // The list of ids is joined with commas into a single ids parameter, for example a1 and a2
        // become a1,a2.
        assertEquals("a1,a2", deleted.requestUrl!!.queryParameter("ids"))
    }

    @Test
    fun callsCarryTheSessionTokenAndServerProblemsComeBackAsTheirCodes() {
        val alerts = service()
        // The token is set after the service is built, so the header check below shows each call
        // takes the session token at call time.
        BANKING.getSessionInfo().setSessionToken("token-1")
        answers["/ebm-comm/api/v1/json/commReferenceData"] = MockResponse().setResponseCode(422)
            .setHeader("Content-Type", "application/json").setBody("""{"problems":[{"_type":"BusinessError","code":"5120"}]}""")

        // A 422 with a problems body must come back as ProblemsException carrying the server's
        // code. fail runs only if the call returns normally.
        try {
            runBlocking { alerts.getAlertReferenceData("en", "ALERT") }
            fail("no ProblemsException")
        } catch (e: ServiceExceptions.ProblemsException) {
            assertEquals("5120", e.problems.problems.single().code)
        }
        assertEquals("token-1", requests["/ebm-comm/api/v1/json/commReferenceData"]!!.getHeader("X-Auth-Token"))
    }
}
