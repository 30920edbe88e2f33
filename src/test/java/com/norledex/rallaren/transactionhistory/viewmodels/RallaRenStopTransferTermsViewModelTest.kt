/*
 * Checks that RallaRenStopTransferTermsViewModel asks the server for the stop terms file in the
 * user's language. When that call fails, it shows the bundled raw terms without reporting a
 * problem. Each view model gets a real RemoteContentRepository aimed at a MockWebServer with brand
 * "brandA". awaitDone then waits on uiState for a finished state.
 */
package com.norledex.rallaren.transactionhistory.viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.common.FeatureCheckerUseCaseImp
import com.norledex.common.LowerNavigationBarUseCaseImpl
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Stop an e-Transfer: its terms come from the server in the user's language, else the bundled terms show. */
@RunWith(RobolectricTestRunner::class)
class RallaRenStopTransferTermsViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()

    /**
     * The locale lambda decides the language suffix in the requested file name.
     */
    private fun viewModel(locale: Locale) = RallaRenStopTransferTermsViewModel(
        RemoteContentRepository(
            ServiceClientFactory.create(RemoteContentService::class.java,
                object : HttpClientProvider { override val okHttpClient = OkHttpClient() }, server.url("/").toString()),
            ResourceFactory(app.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)), "brandA", ObjectMapper(moshi)
        ),
        CoroutineDispatcherProvider(), { locale }, LowerNavigationBarUseCaseImpl(FeatureCheckerUseCaseImp())
    )

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    /**
     * Takes the first state that has stopped loading and holds terms or problems; withTimeout
     * throws after 10 s if none arrives.
     */
    private fun RallaRenStopTransferTermsViewModel.awaitDone() =
        runBlocking { withTimeout(10_000) { uiState.first { !it.loading && (it.terms != null || it.problems != null) } } }

    @Test
    fun frenchUserGetsTheFrenchStopTermsFromTheServer() {
        // The body comes back unchanged as the terms, so a plain HTML string is enough.
        server.enqueue(MockResponse().setBody("<p>Arret</p>"))
        val model = viewModel(Locale.CANADA_FRENCH)
        model.fetchStopTransferTerms()
        assertEquals("<p>Arret</p>", model.awaitDone().terms)
        // Locale.CANADA_FRENCH maps to the _fr_android file under the brand's content path.
        assertEquals("/ebm-resources/public/client/mobile/content/brandA/rallaren_stop_terms_fr_android.html", server.takeRequest().path)
    }

    @Test
    fun aFailedServerShowsTheBundledStopTerms() {
        // A 500 still records a request, which the last assertion checks for the English file
        // name.
        server.enqueue(MockResponse().setResponseCode(500))
        val model = viewModel(Locale.ENGLISH)
        model.fetchStopTransferTerms()
        val state = model.awaitDone()
        // The fallback is silent: problems stays null and terms hold the raw resource's text.
        assertNull(state.problems)
        assertEquals(app.resources.openRawResource(com.norledex.rallaren.R.raw.rallaren_stop_terms).reader().readText(), state.terms)
        assertTrue(server.takeRequest().path!!.endsWith("/rallaren_stop_terms_en_android.html"))
    }
}
