/*
 * Checks the client from createAemHttpClient against a MockWebServer. One test checks that a
 * request uses the server base URL plus the relative path, with language and brand headers. The
 * other checks that a 404 with an `errors` body throws AemErrorException carrying the parsed
 * codes. Koin is started with the Robolectric application before the client is created, and both
 * are stopped after each test.
 */
package com.norledex.services.aemclient

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.services.aemclient.exceptions.AemErrorException
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The content (AEM) client: requests carry the language and brand, and an error body becomes AemErrorException. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AemHttpClientTest {

    /**
     * Started as soon as the field is built, so its URL exists when the client property below is
     * set.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * Kotlin runs property initializers and init blocks in the order they are declared. So the
     * server starts first, then Koin, then the client is created, and Koin is already running when
     * the client needs its context.
     */
    init {
        // The app starts Koin with its context; the client's cache lives in that context's cache folder.
        startKoin { androidContext(ApplicationProvider.getApplicationContext()) }
    }

    /**
     * The relative paths in the tests resolve under this base URL. "fr" and "brandA" come back as
     * the Accept-Language and brand headers. The false and "release" arguments are not checked
     * here.
     */
    private val client = createAemHttpClient(server.url("/").toString(), "fr", false, "release", "brandA")

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun contentIsFetchedUnderTheBaseUrlWithLanguageAndBrand() {
        server.enqueue(MockResponse().setBody("""{"title":"t"}""").setHeader("Content-Type", "application/json"))
        assertEquals("""{"title":"t"}""", runBlocking { client.get("content/offers.json").bodyAsText() })
        // takeRequest returns the one request the server received.
        val request = server.takeRequest()
        assertEquals("/content/offers.json", request.path)
        assertEquals("fr", request.getHeader("Accept-Language"))
        assertEquals("brandA", request.getHeader("brand"))
    }

    @Test
    fun errorResponseBecomesAemErrorExceptionWithItsCode() {
        server.enqueue(MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
            .setBody("""{"errors":[{"_type":"NotFound","field":null,"index":null,"code":"AEM0404","subCode":null}]}"""))
        try {
            // The exception comes from the get call itself, so fail() is reached only if no
            // exception is thrown.
            runBlocking { client.get("content/missing.json") }
            fail("no AemErrorException")
        } catch (e: AemErrorException) {
            // The error body's one entry is parsed into `errors`, and its code "AEM0404" is kept.
            assertEquals("AEM0404", e.errors.single().code)
        }
    }
}
