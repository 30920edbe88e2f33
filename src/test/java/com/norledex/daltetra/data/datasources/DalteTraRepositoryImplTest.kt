package com.norledex.daltetra.data.datasources

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.norledex.services.api.daltetra.DalteTraApiService
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Installment plans data: an account's plans are fetched once and then served from the cache; a failed call is a failure state; a plan is validated, then created. */
@RunWith(RobolectricTestRunner::class)
class DalteTraRepositoryImplTest {

    /** An app call that comes before a test's dispatcher is answered 404 at once: the default one would wait for an enqueued response, and shutdown() for it. */
    private val server = MockWebServer().apply { (dispatcher as QueueDispatcher).setFailFast(true); start() }

    /** The repository over the app's own installment service and request builder, pointed at this machine. */
    private val repository = run {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val koin = GlobalContext.get()
        DalteTraRepositoryImpl(koin.get<DalteTraApiService>(), koin.get(), DalteTraCache())
    }

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /** Answers each account's plans calls in turn; the app's other calls get a 404. */
    private fun serve(vararg plans: Pair<String, MockResponse>) {
        val queue = plans.toMutableList()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(queue) {
                val next = queue.firstOrNull { request.path == "/ebm-ai/api/v1/json/dalteTra/" + it.first }
                    ?: return MockResponse().setResponseCode(404)
                queue.remove(next)
                planCalls++
                next.second
            }
        }
    }

    private var planCalls = 0

    @Test
    fun plansAreFetchedOncePerAccount() = runBlocking {
        serve("acc1" to json("""{"totalOutstandingBalanceIPs":120.0,"dalteTra":[{"id":"p1","status":"A"}]}"""), "acc2" to json("""{"dalteTra":[]}"""))

        val first = repository.getPlans("acc1").last() as NetworkResultState.Success
        val again = repository.getPlans("acc1").last() as NetworkResultState.Success
        val other = repository.getPlans("acc2").last() as NetworkResultState.Success

        assertEquals("p1", first.data.dalteTra!!.single().id)
        assertEquals(first.data, again.data)
        assertTrue(other.data.dalteTra!!.isEmpty())
        assertEquals(2, planCalls)
    }

    @Test
    fun aFailedPlansCallIsAFailureAndIsNotCached() = runBlocking {
        serve("acc1" to MockResponse().setResponseCode(500).setBody("""{"problems":[{"code":"5839"}]}"""), "acc1" to json("""{"dalteTra":[{"id":"p2"}]}"""))

        assertTrue(repository.getPlans("acc1").last() is NetworkResultState.Failure)
        val retried = repository.getPlans("acc1").last() as NetworkResultState.Success
        assertEquals("p2", retried.data.dalteTra!!.single().id)
    }

    @Test
    fun aPlanIsValidatedThenCreatedWithTheChosenTerm() = runBlocking {
        val sent = java.util.Collections.synchronizedList(mutableListOf<String>())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path!!.contains("/dalteTra")) sent += "${request.method} ${request.path} ${request.body.readUtf8()}"
                return json("""{"id":"pl9","date":"2024-05-01"}""")
            }
        }

        assertTrue(repository.validateCreatePlan("acc1", "fit1", true, "T6")!!.last() is NetworkResultState.Success)
        val created = repository.createPlan("acc1", "fit1", true, "T6")!!.last() as NetworkResultState.Success
        assertEquals("pl9", created.data.id)
        assertEquals(sent.toString(), listOf("POST /ebm-ai/api/v1/json/dalteTra/validate", "POST /ebm-ai/api/v1/json/dalteTra"), sent.map { it.substringBeforeLast(" {") })
        assertTrue(sent.toString(), sent.all { "fit1" in it && "T6" in it })
    }
}
