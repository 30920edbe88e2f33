package com.norledex.services.ebclient

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.ebanking.SERVICES
import com.norledex.services.ebclient.exceptions.OtvcException
import com.norledex.services.ebclient.exceptions.ProblemsException
import com.norledex.services.ebclient.exceptions.SessionTimeoutException
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The e-banking client as the app builds it: its error bodies become typed exceptions and its pod and site cookies follow the session. */
@RunWith(RobolectricTestRunner::class)
class EbHttpClientConfigTest {

    private val server = MockWebServer().apply { start() }
    private val answers = HashMap<String, MockResponse>()
    private val requests = java.util.concurrent.ConcurrentHashMap<String, RecordedRequest>()

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    private fun client(): io.ktor.client.HttpClient {
        // Answers by path, as the app's own start calls the same server.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests[request.path!!] = request
                return answers[request.path!!] ?: MockResponse().setResponseCode(404).setBody("""{"problems":[]}""")
            }
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        return GlobalContext.get().get<EbRequestBuilder>().client
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    private fun failureOf(client: io.ktor.client.HttpClient, path: String): Exception {
        try {
            runBlocking { client.get(path.removePrefix("/")) }
        } catch (e: Exception) {
            return e
        }
        fail("no exception for $path")
        throw AssertionError()
    }

    @Test
    fun podSessionAndTargetSiteCookiesAreKeptAndSentBack() {
        val client = client()
        answers["/ebm-acc/first"] = MockResponse().setBody("{}")
            .addHeader("Set-Cookie", "eb-ebm-acc-session-id=s1; Path=/").addHeader("eb-target-site", "t1")
        answers["/ebm-acc/second"] = MockResponse().setBody("{}")
        answers["/ebm-pay/third"] = MockResponse().setBody("{}")

        runBlocking { client.get("ebm-acc/first"); client.get("ebm-acc/second"); client.get("ebm-pay/third") }

        assertEquals("s1", SERVICES.sessionInfo.ebankingCloudCookies["eb-ebm-acc-session-id"])
        assertEquals("eb-target-site=t1;eb-ebm-acc-session-id=s1", requests["/ebm-acc/second"]!!.getHeader("Cookie"))
        // Another pod gets the site cookie but not this pod's session.
        assertEquals("eb-target-site=t1", requests["/ebm-pay/third"]!!.getHeader("Cookie"))
    }

    @Test
    fun aPodSessionWhoseValueHoldsEqualsSignsIsKeptWhole() {
        val client = client()
        answers["/ebm-acc/first"] = MockResponse().setBody("{}").addHeader("Set-Cookie", "eb-ebm-acc-session-id=czE=; Path=/")
        answers["/ebm-acc/second"] = MockResponse().setBody("{}")

        runBlocking { client.get("ebm-acc/first"); client.get("ebm-acc/second") }

        assertEquals("czE=", SERVICES.sessionInfo.ebankingCloudCookies["eb-ebm-acc-session-id"])
        assertEquals(listOf("eb-ebm-acc-session-id=czE="), requests["/ebm-acc/second"]!!.getHeader("Cookie")!!.split(";").filter { it.startsWith("eb-ebm-acc") })
    }

    @Test
    fun errorBodiesBecomeProblemsSessionTimeoutOrOtvcChallenge() {
        val client = client()
        answers["/ebm-acc/problems"] = json(422, """{"problems":[{"_type":"Invalid","code":"1010"},{"_type":"Invalid","field":"amount","code":"1011"}]}""")
        answers["/ebm-acc/timeout"] = json(401, """{"problems":[{"_type":"Session","code":"0003"}]}""")
        answers["/ebm-acc/otvc"] = json(401, """{"entitlements":["E"],"deliveryChannels":[{"id":"1","deliveryChannel":"SMS",
            "channelValue":"4165550100","maskedValue":"***0100","preferred":true}],"transactionId":"tx9"}""")
            .setHeader("Www-Authenticate", "OTVC")

        val problems = failureOf(client, "/ebm-acc/problems") as ProblemsException
        assertEquals(listOf("1010", "1011"), problems.problems.map { it.code })
        assertEquals(listOf("", "amount"), problems.problems.map { it.field })
        assertEquals("1010", problems.message)

        assertEquals("0003", (failureOf(client, "/ebm-acc/timeout") as SessionTimeoutException).problems.single().code)

        val otvc = failureOf(client, "/ebm-acc/otvc") as OtvcException
        assertEquals("tx9", otvc.otvcApiData!!.transactionId)
        assertEquals("SMS", otvc.otvcApiData!!.deliveryChannels.single().channel)
        assertNull(otvc.otvcApiData!!.segment)
    }
}
