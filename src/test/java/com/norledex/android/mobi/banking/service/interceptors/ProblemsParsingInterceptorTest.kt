/*
 * Runs real OkHttp calls against a local MockWebServer through a client whose only interceptor is
 * ProblemsParsingInterceptor. Each test enqueues one canned response and then makes one
 * synchronous call, so the call is answered by the response queued just before it.
 */
package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.android.mobi.banking.service.ServiceExceptions
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** A failed call's problems body becomes an exception; anything else reaches the caller as it came. */
class ProblemsParsingInterceptorTest {

    /**
     * The server starts when the test instance is built, and JUnit builds a new instance for each
     * test, so each test has its own port and queue until stop shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    private val client = OkHttpClient.Builder().addInterceptor(ProblemsParsingInterceptor()).build()

    @After
    fun stop() = server.shutdown()

    private fun call(response: MockResponse) =
        server.enqueue(response).let { client.newCall(Request.Builder().url(server.url("/accounts")).build()).execute() }

    @Test
    fun failedCallWithProblemsBodyThrowsTheProblems() {
        try {
            call(MockResponse().setResponseCode(422).setBody("""{"problems":[{"_type":"BusinessError","code":"0082","index":0}]}"""))
            fail("no ProblemsException")
        } catch (e: ServiceExceptions.ProblemsException) {
            assertEquals("0082", e.problems.problems.single().code)
        }
    }

    @Test
    fun successAndUnparsableFailureAreReturnedWithTheirBodies() {
        // A 200 whose body happens to be a problems object passes through unread, so the
        // interceptor goes by the status and not by the body alone.
        assertEquals("""{"problems":[]}""", call(MockResponse().setBody("""{"problems":[]}""")).body!!.string())
        // A 503 with an HTML body cannot be read as problems, so the response comes back with its
        // status and body unchanged.
        val failed = call(MockResponse().setResponseCode(503).setBody("<html>down</html>"))
        assertEquals(503, failed.code)
        assertEquals("<html>down</html>", failed.body!!.string())
    }
}
