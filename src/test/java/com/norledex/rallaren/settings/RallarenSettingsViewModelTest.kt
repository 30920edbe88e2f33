/*
 * Checks that RallarenSettingsViewModel fills bill96MutableLiveData with registration content from
 * a MockWebServer, or with the bundled raw resource when the server answers with an error. Each
 * test builds a real RemoteContentRepository aimed at the server root, with brand "brandA" and an
 * English locale. It queues one response, calls fetchRallarenContent, then polls the LiveData
 * through awaitContent.
 */
package com.norledex.rallaren.settings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** e-Transfer registration: its terms content comes from the server's rallaren_register.json, else the bundled file. */
@RunWith(RobolectricTestRunner::class)
class RallarenSettingsViewModelTest {

    /**
     * The server starts while the instance is built, so the view model field below can read
     * server.url. JUnit makes a new instance for each test method, so each test gets its own
     * server.
     */
    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()
    private val viewModel = RallarenSettingsViewModel(
        RemoteContentRepository(
            ServiceClientFactory.create(RemoteContentService::class.java,
                object : HttpClientProvider { override val okHttpClient = OkHttpClient() }, server.url("/").toString()),
            ResourceFactory(app.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)), "brandA", ObjectMapper(moshi)
        ),
        CoroutineDispatcherProvider()
    ) { Locale.ENGLISH }

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    /**
     * Idles the main looper so posted LiveData values are delivered, then returns the first
     * non-null value. It polls every 20 ms for up to 10 s and throws an AssertionError if nothing
     * arrives.
     */
    private fun awaitContent(): RallarenSettingsViewModel.EtranferBill96Data {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.bill96MutableLiveData.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun registrationContentComesFromTheServer() {
        server.enqueue(MockResponse().setBody("""{"termAndConditionsInfo":"Read the terms","termsAndConditionsEnLinkText":"Terms"}"""))
        viewModel.fetchRallarenContent()
        val content = awaitContent()
        assertEquals("Read the terms", content.termAndConditionsInfo)
        assertEquals("Terms", content.termsAndConditionsEnLinkText)
        // takeRequest returns the one recorded request, whose path shows the brand segment and
        // file name the repository builds.
        assertEquals("/ebm-resources/public/client/mobile/content/brandA/rallaren_register.json", server.takeRequest().path)
    }

    @Test
    fun aFailedServerGivesTheBundledRegistrationContent() {
        server.enqueue(MockResponse().setResponseCode(404))
        viewModel.fetchRallarenContent()
        // The expected value is parsed with a plain Moshi adapter from the same raw resource, so
        // the test passes only if the fallback yields an equal object.
        val bundled = moshi.adapter(RallarenSettingsViewModel.EtranferBill96Data::class.java)
            .fromJson(app.resources.openRawResource(com.norledex.rallaren.R.raw.rallaren_register).reader().readText())
        assertEquals(bundled, awaitContent())
    }
}
