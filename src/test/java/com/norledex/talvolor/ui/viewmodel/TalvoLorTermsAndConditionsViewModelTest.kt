/*
 * Tests the terms view model with a real RemoteContentRepository pointed at a MockWebServer, plus
 * a locale supplied by each test. viewModel builds a fresh instance for a given locale. Each test
 * queues one response, asks for the terms and waits through awaitDone for a settled state. The
 * tests then check which language file was requested and whether the terms came from the server or
 * from the bundled resources.
 */
package com.norledex.talvolor.ui.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Cheque deposit's terms: the file of the user's language from the server, else the bundled terms. */
@RunWith(RobolectricTestRunner::class)
class TalvoLorTermsAndConditionsViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()

    /**
     * The trailing lambda supplies the locale the view model asks for. The client is a plain
     * OkHttpClient with no interceptors.
     */
    private fun viewModel(locale: Locale) = TalvoLorTermsAndConditionsViewModel(
        RemoteContentRepository(
            ServiceClientFactory.create(RemoteContentService::class.java,
                object : HttpClientProvider { override val okHttpClient = OkHttpClient() }, server.url("/").toString()),
            ResourceFactory(app.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)), "brandA", ObjectMapper(moshi)
        ),
        CoroutineDispatcherProvider()
    ) { locale }

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    /**
     * Settled means loading has ended with either terms or problems present. After 10 s,
     * withTimeout throws instead.
     */
    private fun TalvoLorTermsAndConditionsViewModel.awaitDone() =
        runBlocking { withTimeout(10_000) { uiState.first { !it.loading && (it.termsAndConditions != null || it.problems != null) } } }

    @Test
    fun frenchUserGetsTheFrenchTermsFromTheServer() {
        server.enqueue(MockResponse().setBody("<p>Conditions</p>"))
        // CANADA_FRENCH selects the _fr terms file.
        val model = viewModel(Locale.CANADA_FRENCH)
        model.getTalvoLorTermsAndConditions()
        assertEquals("<p>Conditions</p>", model.awaitDone().termsAndConditions)
        assertEquals("/ebm-resources/public/client/mobile/content/brandA/talvolor_terms_fr.html", server.takeRequest().path)
    }

    @Test
    fun failedServerShowsTheBundledTerms() {
        server.enqueue(MockResponse().setResponseCode(500))
        val model = viewModel(Locale.ENGLISH)
        model.getTalvoLorTermsAndConditions()
        val state = model.awaitDone()
        // A 500 response leaves no problems in the state, because the bundled terms stand in for
        // the server's.
        assertEquals(null, state.problems)
        assertEquals(true, state.termsAndConditions!!.isNotEmpty())
        // ENGLISH selects the _en file, even though the terms that end up shown are the bundled
        // ones.
        assertEquals("/ebm-resources/public/client/mobile/content/brandA/talvolor_terms_en.html", server.takeRequest().path)
    }
}
