/*
 * Tests the e-Transfer limits repository against a local MockWebServer, with the repository taken
 * from Koin's global context inside the Robolectric application. Each test hands one canned answer
 * to fetch. fetch points every API base-URL override at the server and marks the active network as
 * having internet. It then collects the repository's flow on an IO thread while pumping the main
 * looper, and returns every emitted state in order. The tests check the first and last states, the
 * decoded data and the requests the server recorded. After each test the server is shut down and
 * Koin is stopped.
 */
package com.norledex.rallaren.data.datasources

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.rallaren.domain.repositories.RallaRenRepository
import com.norledex.services.api.rallaren.models.RallarenDynamicLimitApiData
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.ebclient.exceptions.ProblemsException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Collections
import org.robolectric.Shadows.shadowOf
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The e-Transfer limits fetch as the app's Koin graph builds it: loading first, then the decoded limits or a failure. */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RallaRenRepositoryImplTest {

    /**
     * Started while the test instance is built, so its URL exists before fetch writes it into the
     * preferences; JUnit builds a new instance, and so a new server, for every test.
     */
    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Synchronized because the dispatcher appends on MockWebServer's own threads while the test
     * thread reads the list.
     */
    private val limitsCalls = Collections.synchronizedList(mutableListOf<RecordedRequest>())

    /**
     * stopKoin clears Koin's global context, so the container resolved in fetch does not outlive
     * this test.
     */
    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    /**
     * Returns every state the repository's flow emitted, in order, from the first Loading to the
     * last state. Throws AssertionError if the flow has not completed within 10 seconds.
     */
    private fun fetch(answer: MockResponse): List<NetworkResultState<RallarenDynamicLimitApiData>> {
        // Only paths that begin with the limits route get the answer and are recorded. A query
        // string still matches, as in "/ebm-mm/api/v1/json/emtLimits?x=1". Any other call, such as
        // "/accounts", gets 404 and is not recorded.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/ebm-mm/api/v1/json/emtLimits")) answer.also { limitsCalls += request } else MockResponse().setResponseCode(404)
        }
        // The server's root URL, ending in "/", is the same value for all five base-URL keys.
        val url = server.url("/").toString()
        // commit writes synchronously, so the overrides are stored before the repository is
        // resolved and called below.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // The device is online: its active network offers internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric's shadow attaches a capability set to the active network, and the only
        // capability added is NET_CAPABILITY_INTERNET.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // Resolved only after the overrides and the network state are in place, so any URL or
        // connectivity the repository reads while being built already points at the mock server.
        val repository: RallaRenRepository = GlobalContext.get().get()
        // Collected off the main thread, which is kept idling as the app's looper would be.
        val states = GlobalScope.async(Dispatchers.IO) { repository.fetchRallaRenDynamicLimits().toList() }
        // The budget is 10 seconds of wall time. With 20 ms sleeps, the loop makes roughly 500
        // passes at most.
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass runs whatever the flow has posted to the main looper, then gives the IO thread
        // time to move on.
        while (!states.isCompleted) {
            // Cancelling first stops the collection before the test fails.
            if (System.currentTimeMillis() > deadline) { states.cancel(); throw AssertionError("timed out") }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // getCompleted needs a finished Deferred, which the loop guarantees. If the collection
        // threw, getCompleted rethrows that exception here.
        return states.getCompleted()
    }

    @Test
    fun limitsAreFetchedFromTheEmtLimitsService() {
        // All three amount groups are present, each holding its three amounts as strings.
        val states = fetch(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"remainingLimitAmounts":{"remainingDailyLimits":"100.00","remainingL1Limits":"700.00","remainingL2Limits":"2500.00"},
               "maxOutgoingAmounts":{"maxDailyOutgoingAmounts":"3000.00","maxL1OutgoingAmounts":"10000.00","maxL2OutgoingAmounts":"20000.00"},
               "totalOutgoingAmounts":{"totalDailyOutgoingAmounts":"2900.00","totalL1OutgoingAmounts":"9300.00","totalL2OutgoingAmounts":"17500.00"}}"""))
        // The flow announces Loading before any network result.
        assertTrue(states.first() is NetworkResultState.Loading)
        // If the last state is not Success, the error's message lists every state, and the
        // Failure's exception, if there is one, becomes the cause.
        val data = (states.last() as? NetworkResultState.Success
            ?: throw AssertionError("$states", (states.last() as? NetworkResultState.Failure)?.exception)).data
        // The limits are fetched with a plain GET.
        assertEquals("GET", limitsCalls.first().method)
        // The amounts stay the server's text: "2500.00" arrives as the string "2500.00", not as a
        // number.
        assertEquals("2500.00", data.remainingLimitAmounts.remainingL2Limits)
        assertEquals("10000.00", data.maxOutgoingAmounts.maxL1OutgoingAmounts)
    }

    @Test
    fun aServerErrorEndsInAFailureWithTheServersProblem() {
        val states = fetch(MockResponse().setResponseCode(500).setHeader("Content-Type", "application/json")
            .setBody("""{"problems":[{"_type":"BusinessError","code":"0082"}]}"""))
        // Exactly two states: Loading, then the failure, with nothing in between.
        assertEquals(2, states.size)
        val failure = states.last() as NetworkResultState.Failure
        // The 500 body's problems array has one entry, and its code "0082" must reach the
        // ProblemsException unchanged.
        assertEquals("0082", (failure.exception as ProblemsException).problems.single().code)
    }

    @Test
    fun anAnswerMissingAnAmountGroupIsAFailureNotASuccess() {
        // Every amount group is required: a partial answer must not reach the sheet as limits.
        val states = fetch(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"remainingLimitAmounts":{"remainingDailyLimits":"1","remainingL1Limits":"2","remainingL2Limits":"3"}}"""))
        // The body has remainingLimitAmounts only, with maxOutgoingAmounts and
        // totalOutgoingAmounts missing, and the flow ends in Failure.
        assertTrue(states.last() is NetworkResultState.Failure)
    }
}
